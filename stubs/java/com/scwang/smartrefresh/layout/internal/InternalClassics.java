// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the shared body of
// ClassicsHeader and ClassicsFooter, a spinner beside a line of text that tells the state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * Only a spinner and one line of text are drawn, with texts for active, done and failed; the
 * library's classic header and footer also show an arrow and texts for the pull and release
 * states.
 */
public abstract class InternalClassics extends LinearLayout implements RefreshInternal {

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    private final String mActiveText, mDoneText, mFailedText;

    protected InternalClassics(Context context, AttributeSet attrs, int heightDp,
                               String activeText, String doneText, String failedText) {
        super(context, attrs);
        mActiveText = activeText;
        mDoneText = doneText;
        mFailedText = failedText;
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (heightDp * density));
        mProgressView = new ProgressBar(context);
        int size = (int) (20 * density);
        addView(mProgressView, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(14);
        mTitleText.setTextColor(Color.DKGRAY);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (10 * density);
        addView(mTitleText, lp);
        mTitleText.setText(activeText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitleText.setTextColor(colors[1]);
    }

    @Override
    public void onActive(boolean active, boolean success) {
        mProgressView.setVisibility(active ? VISIBLE : GONE);
        mTitleText.setText(active ? mActiveText : success ? mDoneText : mFailedText);
    }

    /** Size of the spinner, in dp. */
    protected void setSpinnerSize(float sizeDp) {
        int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
        LayoutParams lp = (LayoutParams) mProgressView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        mProgressView.setLayoutParams(lp);
    }
}
