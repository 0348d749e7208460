// Stand-in for BannerViewPager (com.lzj.gallery; not served by any registry): only the members
// this app calls. Pages its image URLs (loaded with Glide) in a ViewPager, optionally with dots,
// turns the page every few seconds while its timer runs, and reports taps and long presses.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mPoints;
    private List<String> mUrls = new ArrayList<>();
    private boolean mShowPoints;
    private int mPageMargin, mSidePadding, mPointMargin, mPointBottom, mIntervalSec, mDefaultImg, mRoundCorners;
    private boolean mTimerOn;
    private OnBannerClickListener mClickListener;
    private OnBannerLongClickListener mLongClickListener;
    private OnPageSelectedListener mPageSelectedListener;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mUrls.size();
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            postDelayed(this, mIntervalSec * 1000L);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setClipToPadding(false);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
                if (mPageSelectedListener != null) mPageSelectedListener.onPageSelected(position);
            }
        });
    }

    /** @param showPoints whether dots under the images tell the page */
    public BannerViewPager initBanner(List<String> urls, boolean showPoints) {
        mUrls = urls == null ? new ArrayList<>() : urls;
        mShowPoints = showPoints;
        return this;
    }

    /** @param pageMargin gap between pages, dp; @param sidePadding room left and right for the neighbours, dp */
    public BannerViewPager addPageMargin(int pageMargin, int sidePadding) {
        mPageMargin = pageMargin;
        mSidePadding = sidePadding;
        return this;
    }

    /** Gap between dots, dp. */
    public BannerViewPager addPointMargin(int pointMargin) {
        mPointMargin = pointMargin;
        return this;
    }

    /** Seconds between pages; the timer starts with finishConfig(). */
    public BannerViewPager addStartTimer(int seconds) {
        mIntervalSec = seconds;
        return this;
    }

    /** Distance of the dots from the bottom, dp. */
    public BannerViewPager addPointBottom(int pointBottom) {
        mPointBottom = pointBottom;
        return this;
    }

    /** Image shown while loading, on failure, and alone when there are no URLs (0: none). */
    public BannerViewPager addDefaultImg(int resId) {
        mDefaultImg = resId;
        return this;
    }

    /** Corner radius of the images, dp (0 or less: square). */
    public BannerViewPager addRoundCorners(int radius) {
        mRoundCorners = radius;
        return this;
    }

    /** Builds the pages and dots from the settings above. */
    public BannerViewPager finishConfig() {
        mViewPager.setPageMargin(dp(mPageMargin));
        mViewPager.setPadding(dp(mSidePadding), 0, dp(mSidePadding), 0);
        mViewPager.setAdapter(new ImageAdapter());
        mPoints.removeAllViews();
        if (mShowPoints && mUrls.size() > 1) {
            for (int i = 0; i < mUrls.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = i == 0 ? 0 : dp(mPointMargin);
                lp.bottomMargin = dp(mPointBottom);
                mPoints.addView(point, lp);
            }
        }
        markPoint(0);
        removeCallbacks(mNextPage);
        mTimerOn = mIntervalSec > 0;
        if (mTimerOn) postDelayed(mNextPage, mIntervalSec * 1000L);
        return this;
    }

    public BannerViewPager addBannerListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public BannerViewPager addBanneLongrListener(OnBannerLongClickListener listener) {
        mLongClickListener = listener;
        return this;
    }

    public BannerViewPager stopTimer() {
        mTimerOn = false;
        removeCallbacks(mNextPage);
        return this;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        mPageSelectedListener = listener;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNextPage);
        if (mTimerOn) postDelayed(mNextPage, mIntervalSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    private void markPoint(int position) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mPoints.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.isEmpty() && mDefaultImg != 0 ? 1 : mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mUrls.isEmpty()) {
                image.setImageResource(mDefaultImg);
                return image;
            }
            RequestOptions options = mRoundCorners > 0
                    ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp(mRoundCorners)))
                    : new RequestOptions().centerCrop();
            if (mDefaultImg != 0) options = options.placeholder(mDefaultImg).error(mDefaultImg);
            Glide.with(image).load(mUrls.get(position)).apply(options).into(image);
            image.setOnClickListener(v -> {
                if (mClickListener != null) mClickListener.onBannerClick(position);
            });
            image.setOnLongClickListener(v -> {
                if (mLongClickListener == null) return false;
                mLongClickListener.onBannerLongClick(position);
                return true;
            });
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnBannerLongClickListener {
        void onBannerLongClick(int position);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
