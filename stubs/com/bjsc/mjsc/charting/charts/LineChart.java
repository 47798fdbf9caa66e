// Stand-in for the shrunk chart library's LineChart: a View that draws the lines of its data sets on its Canvas.
package com.bjsc.mjsc.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import c.b.a.a.c.a_2;
import c.b.a.a.c.c_2;
import c.b.a.a.c.i_2;
import c.b.a.a.d.f_2;
import c.b.a.a.d.g_2;
import c.b.a.a.d.h_2;

public class LineChart extends View {

    private final i_2 xAxis = new i_2();
    private final a_2 axisLeft = new a_2();
    private final a_2 axisRight = new a_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private c_2 description;
    private g_2 data;
    // share of the x range drawn so far (animateX)
    private float phaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty body, so touch never changes anything in this stub, unlike the chart library, where
     * this turns the chart's touch gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Also empty here, unlike the chart library, where it lets a pinch scale both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDescription(c_2 description) {
        this.description = description;
    }

    public i_2 getXAxis() {
        return xAxis;
    }

    public a_2 getAxisLeft() {
        return axisLeft;
    }

    public a_2 getAxisRight() {
        return axisRight;
    }

    public void setData(g_2 data) {
        this.data = data;
        invalidate();
    }

    public g_2 getData() {
        return data;
    }

    // animates the lines from left to right over the given milliseconds
    public void b(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (h_2 set : data.dataSets) {
            for (f_2 e : set.entries) {
                minX = Math.min(minX, e.x);
                maxX = Math.max(maxX, e.x);
                minY = Math.min(minY, e.y);
                maxY = Math.max(maxY, e.y);
            }
        }
        if (minX > maxX) {
            return;
        }
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;
        float pad = 40f, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        paint.setTextSize(24f);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.GRAY);
        float bottom = pad + h;
        canvas.drawLine(pad, bottom, pad + w, bottom, paint);
        if (axisLeft.a) {
            canvas.drawLine(pad, pad, pad, bottom, paint);
            canvas.drawText(axisLeft.label(maxY), 0, pad, paint);
            canvas.drawText(axisLeft.label(minY), 0, bottom, paint);
        }
        if (axisRight.a) {
            canvas.drawLine(pad + w, pad, pad + w, bottom, paint);
        }
        if (xAxis.a) {
            float labelY = xAxis.D == 2 ? bottom + pad * 0.8f : pad * 0.8f;
            float step = Math.max(xAxis.granularity, 1e-6f);
            for (float x = minX; x <= maxX + 1e-3f; x += step) {
                canvas.drawText(xAxis.label(x), pad + (x - minX) / (maxX - minX) * w, labelY, paint);
            }
        }
        float limitX = minX + (maxX - minX) * phaseX;
        for (h_2 set : data.dataSets) {
            f_2 prev = null;
            for (f_2 e : set.entries) {
                if (e.x > limitX + 1e-3f) break;
                float px = pad + (e.x - minX) / (maxX - minX) * w;
                float py = bottom - (e.y - minY) / (maxY - minY) * h;
                if (prev != null) {
                    paint.setColor(set.color);
                    canvas.drawLine(pad + (prev.x - minX) / (maxX - minX) * w,
                            bottom - (prev.y - minY) / (maxY - minY) * h, px, py, paint);
                }
                paint.setColor(set.circleColor);
                canvas.drawCircle(px, py, 5f, paint);
                prev = e;
            }
        }
        if (description != null && description.f != null && !description.f.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(description.f, pad + w - paint.measureText(description.f), bottom - 4, paint);
        }
    }
}
