// Stand-in for TextBannerView (textbannerlibrary; not served by any registry): only the members
// this app calls. Shows one text at a time with an icon beside it; while started it moves to the
// next text every 3 seconds. A tap reports the text shown and its position.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView mTextView;
    private List<String> mDatas = new ArrayList<>();
    private int mPosition;
    private boolean mStarted;
    private ITextBannerItemClickListener mListener;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                show((mPosition + 1) % mDatas.size());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine();
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        // android:textSize and android:textColor from the XML, if given (ids in ascending order).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        mTextView.setTextColor(a.getColor(1, Color.GRAY));
        a.recycle();
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (mListener != null && mPosition < mDatas.size()) {
                mListener.onItemClick(mDatas.get(mPosition), mPosition);
            }
        });
    }

    /**
     * @param size      icon size in dp
     * @param direction where the icon sits: Gravity.LEFT (3), TOP, RIGHT or BOTTOM
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable, int size, int direction) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        if (drawable != null) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, px, px);
            mTextView.setCompoundDrawablePadding(px / 2);
        }
        mTextView.setCompoundDrawables(direction == Gravity.LEFT ? drawable : null, direction == Gravity.TOP ? drawable : null,
                direction == Gravity.RIGHT ? drawable : null, direction == Gravity.BOTTOM ? drawable : null);
        show(0);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void startViewAnimator() {
        if (!mStarted) {
            mStarted = true;
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        mStarted = false;
        removeCallbacks(mNext);
    }

    private void show(int position) {
        mPosition = position;
        mTextView.setText(position < mDatas.size() ? mDatas.get(position) : "");
    }

    public interface ITextBannerItemClickListener {
        void onItemClick(String data, int position);
    }
}
