/*
 * Draws the adapter's items as flat text rows around a darker middle row, without the curved rows,
 * divider lines or wheel labels that the library's wheel draws.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for the wheel of Android-PickerView (com.contrarywind wheelview, not served here): shows
 * the adapter's items in rows with the current one in the middle. A vertical drag moves the current
 * item by the number of rows dragged (wrapping round when cyclic, else stopping at the ends) and tells
 * the listener the index it stopped on.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final float rowHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private h.f.c.b listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(h.f.c.b listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(row == 0 && dragOffset == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            float y = middle + row * rowHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                // Release jumps straight to the nearest whole row, with none of the library's
                // fling or inertial scrolling. A drag of 2.3 rows downwards rounds to 2, so the
                // item two above becomes current.
                select(currentItem - Math.round((event.getY() - downY) / rowHeight));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        currentItem = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        invalidate();
        if (listener != null) {
            listener.a(currentItem);
        }
    }
}
