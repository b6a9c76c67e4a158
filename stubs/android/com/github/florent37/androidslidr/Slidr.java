// Stand-in for the Slidr slider widget: a bar from 0 to max with a draggable thumb, coloured steps,
// end labels and the formatted current value above the thumb.
package com.github.florent37.androidslidr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slidr extends View {
    private final List<Step> steps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float max = 1f;
    private float currentValue;
    private String textMin = "";
    private String textMax = "";
    private TextFormatter textFormatter = String::valueOf;

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        setMinimumHeight(Math.round(56 * density));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        currentValue = Math.max(0f, Math.min(max, value));
        invalidate();
    }

    public void addStep(Step step) {
        steps.add(step);
        invalidate();
    }

    public void setTextMin(String text) {
        textMin = text;
        invalidate();
    }

    public void setTextMax(String text) {
        textMax = text;
        invalidate();
    }

    public void setTextFormatter(TextFormatter formatter) {
        textFormatter = formatter;
        invalidate();
    }

    private float inset() {
        return 16 * density;
    }

    private float xOf(float value) {
        return inset() + (getWidth() - 2 * inset()) * (max > 0 ? value / max : 0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - 2 * inset();
            setCurrentValue(width > 0 ? (event.getX() - inset()) / width * max : 0f);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barY = getHeight() / 2f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0f), barY, xOf(max), barY, paint);
        float from = 0f;
        for (Step step : steps) {
            paint.setColor(step.colorBefore);
            canvas.drawLine(xOf(from), barY, xOf(step.value), barY, paint);
            paint.setColor(step.colorAfter);
            canvas.drawLine(xOf(step.value), barY, xOf(max), barY, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(step.name, xOf(step.value), barY + 20 * density, paint);
            from = step.value;
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawText(textMin, xOf(0f), barY + 20 * density, paint);
        canvas.drawText(textMax, xOf(max) - paint.measureText(textMax), barY + 20 * density, paint);
        String label = textFormatter.format(currentValue);
        canvas.drawText(label, xOf(currentValue) - paint.measureText(label) / 2, barY - 14 * density, paint);
        canvas.drawCircle(xOf(currentValue), barY, 8 * density, paint);
    }

    /** Formats the current value shown above the thumb. */
    public interface TextFormatter {
        String format(float value);
    }

    /** A named point on the bar; the bar is drawn in colorBefore up to it and colorAfter past it. */
    public static class Step {
        private final String name;
        private final float value;
        private final int colorBefore;
        private final int colorAfter;

        public Step(String name, float value, int colorBefore, int colorAfter) {
            this.name = name;
            this.value = value;
            this.colorBefore = colorBefore;
            this.colorAfter = colorAfter;
        }
    }
}
