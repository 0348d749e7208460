/*
 * Draws a vertical wheel of strings and scrolls it by finger drag, fling or snap animation. One
 * float, offset, holds the scroll distance in pixels. Drawing, touch, the Scroller and snap all
 * read or write it, and dividing it by itemHeight gives the current position. When a fling or drag
 * ends, snap animates to the nearest item boundary, and computeScroll calls snap again once that
 * animation finishes. Only then are selected updated and onScrolling(false) and onItemSelect
 * reported. In loop mode offset is unbounded and indexes wrap; otherwise offset is clamped between
 * the first and last item.
 */
package com.selbelor.workerwebsite.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: draws its items around a centre line and scrolls on drag or fling. The selection
 * settles on the nearest item, then onScrolling(false) and onItemSelect(index) are reported.
 */
public class LoopView extends View {

    public interface LoopScrollListener {
        void onItemSelect(int item);

        void onScrolling(boolean isScrolling);
    }

    /**
     * This must be odd so one row sits exactly on the centre line between the two separators.
     */
    private static final int VISIBLE = 5; // 可见条目数(奇数)
    private List<String> mData = new ArrayList<>();
    private boolean canLoop = true;
    private int selected;
    private float offset; // 滚动距离 (px)，offset / itemHeight 为当前位置
    private float lastY;
    /**
     * This is set when movement begins and cleared in snap. The pair of onScrolling calls and the
     * single onItemSelect fire only for a gesture that actually moved or flung.
     */
    private boolean scrolling;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker tracker;
    private LoopScrollListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        scroller = new Scroller(context);
    }

    public void setDataList(List<String> list) {
        // A new list stops any running animation and returns to the first item without calling the
        // listener.
        mData = list == null ? new ArrayList<>() : list;
        scroller.forceFinished(true);
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setInitPosition(int position) {
        // An out-of-range position is ignored, so this must be called after setDataList. It jumps
        // without animation or callbacks.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        scroller.forceFinished(true);
        selected = position;
        offset = position * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is five rows (5 x 40dp) unless the parent's spec forces another
        // size.
        int height = resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mData.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // base is the item nearest the centre and shift is how far it is scrolled past it. With
        // itemHeight 100 and offset 230, base is 2 and shift is 30, so item 2 is drawn 30px above
        // the centre line.
        int base = Math.round(offset / itemHeight);
        float shift = offset - base * itemHeight;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting this from the row centre puts the text baseline where the glyphs appear
        // vertically centred.
        float textOffset = (fm.descent + fm.ascent) / 2;
        // The loop draws one extra row beyond the visible count on each side (i from -3 to 3),
        // which fills the edges while a row is half scrolled in.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = base + i;
            if (canLoop) {
                // The double modulo wraps negative indexes. With index -1 and size 5, ((-1 % 5) +
                // 5) % 5 = 4.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - shift;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Rows fade with distance from the centre, down to a floor of 20%. At 2 rows away the
            // alpha is 255 x (1 - 2/3.5), about 109.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (VISIBLE / 2f + 1))));
            canvas.drawText(mData.get(index), centerX, y - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down gives a positive dy, which lowers offset and brings
                // earlier items towards the centre.
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!scrolling && dy != 0) {
                    setScrolling(true);
                }
                offset = clamp(offset - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per second. Above 500 the wheel flings, and below
                // that it snaps from where it was released.
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (Math.abs(velocity) > 500) {
                    if (!scrolling) {
                        setScrolling(true);
                    }
                    // Loop mode uses bounds so wide they are effectively unlimited, and halving
                    // them keeps the Scroller's arithmetic away from int overflow. Without
                    // looping, the fling stops at the first and last item.
                    int min = canLoop ? Integer.MIN_VALUE / 2 : 0;
                    int max = canLoop ? Integer.MAX_VALUE / 2 : (int) ((mData.size() - 1) * itemHeight);
                    // The velocity is negated because offset grows opposite to the finger's
                    // direction.
                    scroller.fling(0, (int) offset, 0, -velocity, 0, 0, min, max);
                    invalidate();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            // When either a fling or a snap animation ends, snap runs. It either starts a short
            // correction or, if already aligned, finalises the selection.
            if (scroller.isFinished()) {
                snap();
            }
            invalidate();
        }
    }

    /**
     * 滚动到最近的条目; 已对齐时结束滚动并回调选中项
     */
    private void snap() {
        float target = Math.round(offset / itemHeight) * itemHeight;
        // With itemHeight 100 and offset 230, the target is 200 and a 200ms scroll of -30 starts.
        // When that finishes, the next snap finds less than 1px left and settles. The int casts
        // can leave a fraction, which this second pass removes.
        if (Math.abs(target - offset) >= 1) {
            scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 200);
            invalidate();
            return;
        }
        offset = target;
        int size = mData.size();
        int index = Math.round(offset / itemHeight);
        // In loop mode offset may be negative or past the end. For example, offset -100 gives
        // index -1, which selects the last item.
        selected = ((index % size) + size) % size;
        // A tap with no movement reaches here with scrolling false, so selected is updated
        // silently and no callback fires.
        if (scrolling) {
            setScrolling(false);
            if (listener != null) {
                listener.onItemSelect(selected);
            }
        }
        invalidate();
    }

    private void setScrolling(boolean isScrolling) {
        scrolling = isScrolling;
        if (listener != null) {
            listener.onScrolling(isScrolling);
        }
    }

    private float clamp(float value) {
        if (canLoop) {
            return value;
        }
        return Math.max(0, Math.min(value, (mData.size() - 1) * itemHeight));
    }
}
