/*
 * Reads raw touch events for two gestures. The first is a two-finger vertical drag with the
 * fingers side by side, reported to ScaleListener as begin, scale steps and end. The second is a
 * quick two-finger tap, whose midpoint PointFilter may accept. onTouchEvent is the only entry
 * point: first-finger down and final up reset everything, second-finger down arms both gestures,
 * moves drive handleMove, and second-finger up reports the tap. Kept MotionEvent copies are
 * recycled when replaced or reset.
 */
package map.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

public class TwoFingerGestureDetector {

    private TwoFingerGestureDetector.ScaleListener scaleListener;
    private TwoFingerGestureDetector.PointFilter pointFilter;

    private final int panThreshold;
    /**
     * Squared so distances compare without a square root: a slop of 10 gives 100.
     */
    private final int tapSlopSquared;
    private final int maxVerticalDrift;
    private final int minSpanSquared;
    /**
     * Divisor that turns a move's average vertical delta into the onScale value: 30 with a step of
     * 300 gives 0.1.
     */
    private final int zoomStep;

    private boolean gestureStarted;
    /**
     * Set at the second finger's down and cleared when a finger lifts or the stream ends; both
     * gestures need it.
     */
    private boolean twoFingerActive;
    private float lastDy = 0.0F;
    private float lastDx = 0.0F;
    private float accumulatedScroll = 0.0F;
    private MotionEvent lastEvent;

    private boolean tapPending;
    /**
     * Time of the first finger's down; a tap arms only if the second finger follows within 500 ms.
     */
    private long lastDownTime;
    private MotionEvent tapEvent;
    private long eventTime;
    /**
     * Midpoint of the first two pointers at the second finger's down.
     */
    private float centerX;
    private float centerY;

    public TwoFingerGestureDetector(GestureConfig gestureConfig) {
        this.panThreshold = gestureConfig.getPanThreshold();
        int slop = gestureConfig.getTapSlop();
        this.tapSlopSquared = slop * slop;
        this.maxVerticalDrift = gestureConfig.getMaxVerticalDrift();
        int minSpan = gestureConfig.getMinSpan();
        this.minSpanSquared = minSpan * minSpan;
        this.zoomStep = gestureConfig.getZoomStep();
    }

    private float distanceSquared(float x1, float y1, float x2, float y2) {
        float diffX = x1 - x2;
        float diffY = y1 - y2;
        return diffX * diffX + diffY * diffY;
    }

    /**
     * onGestureEnd is sent only for a gesture that actually began, so begin and end calls pair up.
     */
    private void resetGesture() {
        if (this.gestureStarted) {
            this.scaleListener.onGestureEnd();
        }

        this.lastDy = 0.0F;
        this.lastDx = 0.0F;
        this.gestureStarted = false;
        this.accumulatedScroll = 0.0F;
        if (this.lastEvent != null) {
            this.lastEvent.recycle();
        }
        this.lastEvent = null;
    }

    /**
     * A pending tap is dropped after 500 ms or once a pointer strays past the slop. For a move
     * event the action index is 0, so the first pointer is checked. With slop 10, a shift of (6,
     * 9) gives 117 > 100 and cancels.
     */
    private boolean isTapCanceled(MotionEvent event) {
        if (event.getPointerCount() == 2 && this.tapPending) {

            if (event.getEventTime() - this.tapEvent.getEventTime() > 500L) {
                return true;
            }

            int actionIndex = event.getActionIndex();
            float dx = event.getX(actionIndex) - this.tapEvent.getX(actionIndex);
            float dy = event.getY(actionIndex) - this.tapEvent.getY(actionIndex);
            if (dx * dx + dy * dy > this.tapSlopSquared) {
                return true;
            }
        }

        return false;
    }

    private void resetTap() {
        this.tapPending = false;
        if (this.tapEvent != null) {
            this.tapEvent.recycle();
        }
        this.tapEvent = null;
    }

    private boolean canStartTap(MotionEvent event) {
        return this.pointFilter != null && this.twoFingerActive && event.getEventTime() - this.lastDownTime < 500L;
    }

    private boolean hasListeners() {
        return this.scaleListener != null && this.twoFingerActive;
    }

    // Tracks a roughly horizontal two-finger vertical drag and reports it as scaling
    private boolean handleMove(MotionEvent event) {
        if (this.hasListeners() && event.getPointerCount() == 2) {
            float x0 = event.getX(0);
            float y0 = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            // Compares the finger-to-finger line with a horizontal one; angles below -180 wrap by
            // adding 360, and more than 45 degrees off rejects the move.
            float angle = AngleUtils.angle(x0, y0, x1, y1, 0.0F, 0.0F, x1, 0.0F);
            if (Math.abs(angle < -180.0F ? angle + 360.0F : angle) > 45.0F) {
                return false;
            }

            if (Math.abs(y0 - y1) > this.maxVerticalDrift) {
                return false;
            }

            if (this.distanceSquared(x0, y0, x1, y1) < this.minSpanSquared) {
                return false;
            }

            // The previous averages are read before being overwritten. Deltas are last minus
            // current, so upward motion is positive. lastEvent was set at the second finger's
            // down, under the same listener check.
            float prevDy = this.lastDy;
            float prevDx = this.lastDx;
            float dy0 = this.lastEvent.getY(0) - y0;
            float dy1 = this.lastEvent.getY(1) - y1;
            float dx0 = this.lastEvent.getX(0) - x0;
            float dx1 = this.lastEvent.getX(1) - x1;
            float avgDy = (dy0 + dy1) / 2.0F;
            float avgDx = (dx0 + dx1) / 2.0F;
            MotionEvent prevEvent = this.lastEvent;
            if (prevEvent != null) {
                prevEvent.recycle();
            }

            this.lastEvent = MotionEvent.obtain(event);
            this.lastDy = avgDy;
            this.lastDx = avgDx;
            // All three horizontal deltas must share a sign, with zero counting for either;
            // otherwise only the snapshot is updated.
            boolean sameHorizontalDirection = prevDx >= 0.0F && dx0 >= 0.0F && dx1 >= 0.0F;
            if (prevDx <= 0.0F && dx0 <= 0.0F && dx1 <= 0.0F) {
                sameHorizontalDirection = true;
            }

            if (sameHorizontalDirection) {
                if (!this.gestureStarted) {
                    // Right after a reset prevDy is 0, so the first move cannot accumulate. With a
                    // threshold of 20 and steady deltas of 8, the sums run 0, 8, 16, 24, and the
                    // fourth move begins the gesture.
                    if (prevDy > 0.0F && dy0 > 0.0F && dy1 > 0.0F || prevDy < 0.0F && dy0 < 0.0F && dy1 < 0.0F) {
                        this.accumulatedScroll += avgDy;
                    } else {
                        this.accumulatedScroll = 0.0F;
                    }

                    if (Math.abs(this.accumulatedScroll) > this.panThreshold) {
                        this.accumulatedScroll = 0.0F;
                        return this.gestureStarted = this.scaleListener.onGestureBegin();
                    }
                } else if (this.gestureStarted) {
                    // After the second finger lifts, twoFingerActive is false and moves stop
                    // arriving here, but onGestureEnd waits for the final up or cancel.
                    this.scaleListener.onScale(avgDy / this.zoomStep);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * PointFilter gets the stored midpoint, not the current pointer positions.
     */
    private boolean isTapConfirmed(MotionEvent event) {
        return this.tapPending && !this.isTapCanceled(event)
                ? this.pointFilter.accept(new PointF(this.centerX, this.centerY)) : false;
    }

    private void beginTwoFinger(MotionEvent event) {
        if (this.hasListeners()) {
            this.resetGesture();
            this.lastEvent = MotionEvent.obtain(event);
        }
    }

    private void recordTapDown(MotionEvent event) {
        if (this.canStartTap(event)) {
            this.tapPending = true;
            if (this.tapEvent != null) {
                this.tapEvent.recycle();
            }

            this.tapEvent = MotionEvent.obtain(event);
        }
    }

    public void setScaleListener(TwoFingerGestureDetector.ScaleListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    public void setPointFilter(TwoFingerGestureDetector.PointFilter pointFilter) {
        this.pointFilter = pointFilter;
    }

    public boolean isScaling() {
        return this.gestureStarted;
    }

    /**
     * Returns true only for a move consumed by active scaling or a pointer-up that confirmed a
     * tap.
     */
    public boolean onTouchEvent(MotionEvent event) {
        this.eventTime = event.getEventTime();
        boolean handled = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.resetTap();
                this.resetGesture();
                this.lastDownTime = this.eventTime;
                handled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                this.resetTap();
                this.resetGesture();
                this.twoFingerActive = false;
                handled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The tap check runs before handleMove, so a stale or moved tap is dropped even
                // when the move also scales.
                if (this.isTapCanceled(event)) {
                    this.resetTap();
                }

                handled = this.handleMove(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.twoFingerActive = true;
                // For example, fingers at (100, 200) and (300, 240) give a midpoint of (200, 220).
                this.centerX = (event.getX(1) + event.getX(0)) / 2.0F;
                this.centerY = (event.getY(1) + event.getY(0)) / 2.0F;
                this.recordTapDown(event);
                this.beginTwoFinger(event);
                handled = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handled = this.isTapConfirmed(event);
                this.resetTap();
                this.twoFingerActive = false;
                break;
        }

        return handled;
    }

    /**
     * onGestureBegin's result decides whether scaling starts; onScale receives the average
     * vertical delta over zoomStep.
     */
    public interface ScaleListener {
        boolean onGestureBegin();

        void onScale(float factor);

        void onGestureEnd();
    }

    public interface PointFilter {
        boolean accept(PointF point);
    }
}
