// Stand-in for MPAndroidChart 3.0.x's BarChart (not served by any registry): only the members this
// app calls. Holds its BarData and draws it in onDraw: bars, their value labels, both y axes
// (6 labels), x labels at each whole x step, grid, borders and legend. animateX/animateY grow the
// bars shown (in x: how many, in y: how tall) when there is data to animate.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Handles no touch input, so it never zooms, drags or highlights a bar, unlike MPAndroidChart's
 * BarChart, which does all three by default.
 */
public class BarChart extends View {

    private static final int LABEL_COUNT = 6;

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBarEnabled;
    private boolean mDrawBorders;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = getResources().getDisplayMetrics().density;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Kept for the caller; this chart has no touch highlighting. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animatePhase(true, durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatePhase(false, durationMillis);
    }

    /**
     * The easing option never reaches here, so every animation is linear, whereas MPAndroidChart
     * applies the easing it is given.
     */
    private void animatePhase(boolean x, int durationMillis) {
        if (mData == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            if (x) mPhaseX = (float) a.getAnimatedValue();
            else mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The description is kept but never drawn in this stub; MPAndroidChart draws its text in a
     * corner of the chart.
     */
    public void setDescription(Description description) {
        mDescription = description;
    }

    public BarData getBarData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = 0;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        if (mData != null) {
            for (BarDataSet set : mData.getDataSets()) {
                for (BarEntry e : set.getEntries()) {
                    count++;
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (count == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12 * mDp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        xMin -= half;
        xMax += half;
        if (mAxisLeft.isAxisMinCustom()) yMin = mAxisLeft.getAxisMinimum();
        float range = yMax - yMin <= 0 ? 1f : yMax - yMin;

        // Y labels every "round" step (1, 2 or 5 times a power of ten, at least the granularity).
        float raw = range * 1.1f / (LABEL_COUNT - 1);
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float first = raw / magnitude;
        float yStep = Math.max(mAxisLeft.getGranularity(), (first > 5 ? 10 : first > 2 ? 5 : first > 1 ? 2 : 1) * magnitude);
        float target = yMax + range * 0.1f;
        yMin = (float) Math.floor(yMin / yStep) * yStep;
        int ticks = (int) Math.ceil((target - yMin) / yStep) + 1;
        yMax = yMin + yStep * (ticks - 1);

        // Room for the axis labels and the legend around the content area.
        mPaint.setTextSize(10 * mDp);
        float labelHeight = mPaint.getFontSpacing();
        float leftRoom = 0, rightRoom = 0;
        String[] left = new String[ticks], right = new String[ticks];
        for (int i = 0; i < ticks; i++) {
            // Right-axis labels take the left axis's range and steps; in MPAndroidChart each y
            // axis works out its own range from its own settings.
            left[i] = mAxisLeft.getFormattedLabel(yMin + yStep * i);
            right[i] = mAxisRight.getFormattedLabel(yMin + yStep * i);
            leftRoom = Math.max(leftRoom, mPaint.measureText(left[i]));
            rightRoom = Math.max(rightRoom, mPaint.measureText(right[i]));
        }
        float gap = 6 * mDp;
        boolean legendOutside = !mLegend.isDrawInsideEnabled();
        int legendRows = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL ? 1 : mData.getDataSets().size();
        float legendRoom = legendOutside ? (mLegend.getTextSize() * mDp + gap) * legendRows + gap : 0;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean legendBottom = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        RectF c = mViewPortHandler.getContentRect();
        c.set(getPaddingLeft() + leftRoom + 2 * gap,
                getPaddingTop() + gap + (xBottom ? 0 : labelHeight + gap) + (legendBottom ? 0 : legendRoom),
                getWidth() - getPaddingRight() - rightRoom - 2 * gap,
                getHeight() - getPaddingBottom() - gap - (xBottom ? labelHeight + gap : 0) - (legendBottom ? legendRoom : 0));

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        mPaint.setStrokeWidth(mDp);
        mPaint.setColor(Color.rgb(220, 220, 220));
        for (int i = 0; i < ticks && mAxisLeft.isDrawGridLinesEnabled(); i++) {
            float y = py(yMin + yStep * i, yMin, yMax, c);
            canvas.drawLine(c.left, y, c.right, y, mPaint);
        }
        float step = Math.max(1f, mXAxis.getGranularity());
        for (float x = (float) Math.ceil(xMin); x <= xMax && mXAxis.isDrawGridLinesEnabled(); x += step) {
            float px = px(x, xMin, xMax, c);
            canvas.drawLine(px, c.top, px, c.bottom, mPaint);
        }

        // Bars, drawn from 0 to their value, both kept inside the content area.
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            int shown = (int) Math.ceil(set.getEntries().size() * mPhaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getEntries().get(i);
                float l = px(e.getX() - half, xMin, xMax, c), r = px(e.getX() + half, xMin, xMax, c);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(l, c.top, r, c.bottom, mPaint);
                }
                float top = clamp(py(e.getY() * mPhaseY, yMin, yMax, c), c), base = py(Math.max(0f, yMin), yMin, yMax, c);
                mPaint.setColor(set.getColor());
                canvas.drawRect(l, Math.min(top, base), r, Math.max(top, base), mPaint);
                if (set.isDrawValuesEnabled()) {
                    IValueFormatter f = set.getValueFormatter();
                    String text = f != null ? f.getFormattedValue(e.getY(), e, s, mViewPortHandler)
                            : new DecimalFormat("#0.#").format(e.getY());
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setTextSize(set.getValueTextSize() * mDp);
                    p.setColor(set.getValueTextColor());
                    p.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, (l + r) / 2, Math.min(top, base) - 4 * mDp, p);
                }
            }
        }

        // Axis lines and labels.
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        if (mAxisRight.isDrawAxisLineEnabled()) canvas.drawLine(c.right, c.top, c.right, c.bottom, mPaint);
        float xLine = xBottom ? c.bottom : c.top;
        if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, xLine, c.right, xLine, mPaint);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(c, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(10 * mDp);
        for (int i = 0; i < ticks; i++) {
            float y = py(yMin + yStep * i, yMin, yMax, c) + labelHeight / 3;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(left[i], c.left - gap, y, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(right[i], c.right + gap, y, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = xBottom ? c.bottom + gap + labelHeight * 0.8f : c.top - gap;
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
            canvas.drawText(mXAxis.getFormattedLabel(x), px(x, xMin, xMax, c), labelY, mPaint);
        }

        drawLegend(canvas, c, legendBottom, xBottom ? labelHeight + gap : 0);
    }

    private void drawLegend(Canvas canvas, RectF c, boolean bottom, float xLabelRoom) {
        float textSize = mLegend.getTextSize() * mDp, gap = 6 * mDp;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        // A right-aligned legend starts a fixed 80 dp left of the content's right edge;
        // MPAndroidChart measures its entries to place it.
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? c.left : c.right - 80 * mDp;
        float y;
        if (mLegend.isDrawInsideEnabled()) y = bottom ? c.bottom - gap : c.top + textSize + gap;
        else y = bottom ? c.bottom + xLabelRoom + gap + textSize : getPaddingTop() + gap + textSize;
        for (BarDataSet set : mData.getDataSets()) {
            float form = set.getFormSize() * mDp;
            mPaint.setColor(set.getColor());
            float mid = y - textSize / 3;
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(set.getFormLineWidth() * mDp);
                canvas.drawLine(x, mid, x + form, mid, mPaint);
                mPaint.setStrokeWidth(mDp);
            } else {
                canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + form + gap, y, mPaint);
            if (horizontal) x += form + 2 * gap + mPaint.measureText(label);
            else y += textSize + gap;
        }
    }

    private static float clamp(float y, RectF c) {
        return Math.max(c.top, Math.min(c.bottom, y));
    }

    private static float px(float x, float xMin, float xMax, RectF c) {
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    private static float py(float y, float yMin, float yMax, RectF c) {
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }
}
