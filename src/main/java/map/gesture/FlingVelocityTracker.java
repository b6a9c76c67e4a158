/*
 * Keeps recent pointer samples with timestamps and turns the newest few into a single-axis fling,
 * trying horizontal before vertical. Callers add samples during a drag, call computeFling with the
 * release time, then read the velocity and duration getters. Scaling uses the map object's i() and
 * k() values.
 */
package map.gesture;

import com.naver.maps.map.v_2;

import java.util.ArrayList;
import java.util.List;

public class FlingVelocityTracker {

    private final v_2 map;

    /**
     * Parallel lists: index i of each holds one sample's timestamp, x and y, and all three are
     * added and cleared together.
     */
    private List xSamples = new ArrayList();
    private List ySamples = new ArrayList();
    private List timestamps = new ArrayList();

    private float velocityX;
    private float velocityY;
    private int duration;

    public FlingVelocityTracker(v_2 naverMap) {
        this.map = naverMap;
    }

    // A sample is recent when it follows the last recorded one within 300 ms
    private boolean isSampleRecent(long timestamp) {
        // An empty history counts as recent, and a gap of exactly 300 ms still counts.
        return this.timestamps.size() <= 0 || timestamp - ((long) this.timestamps.get(this.timestamps.size() - 1)) <= 300;
    }

    private float getScaledWidth() {
        // i() is scaled by 800 and truncated before adding 1, so 1.5 gives 1201; the +1 keeps the
        // divisor at least 1 for a non-negative i().
        return ((float) ((int) (this.map.i() * 800.0F))) + 1.0F;
    }

    private float getScaledHeight() {
        return ((float) ((int) (this.map.k() * 150.0F))) + 1.0F;
    }

    private void clearSamples() {
        this.timestamps.clear();
        this.xSamples.clear();
        this.ySamples.clear();
    }

    public float getVelocityY() {
        return velocityY;
    }

    public void addSample(long timestamp, float x, float y) {
        if (!isSampleRecent(timestamp)) {
            this.clearSamples();
        }

        this.timestamps.add(timestamp);
        this.xSamples.add(x);
        this.ySamples.add(y);
    }

    // Uses the last (up to five) samples; a horizontal fling is tried first, then a vertical one
    public boolean computeFling(long now) {
        // Velocities are zeroed on every attempt, so a false result leaves both at 0; duration
        // keeps its previous value.
        this.velocityY = 0.0F;
        this.velocityX = 0.0F;
        int size = this.timestamps.size();
        boolean result;
        if (size < 2) {
            result = false;
        } else if (!this.isSampleRecent(now)) {
            this.clearSamples();
            result = false;
        } else {
            // The window is the newest five samples: with 8 stored, indexes 3 to 7.
            int oldestSample = Math.max(size - 5, 0);
            int newestSample = size - 1;
            // The span is divided by the sample count, not the gap count: timestamps 100 to 132
            // across five samples give 32 / 5 = 6 ms in integer math.
            long avgInterval = ((long) this.timestamps.get(newestSample) - (long) this.timestamps.get(oldestSample)) / (size - oldestSample);
            if (avgInterval > 50) {
                result = false;
            } else {
                // The 0.01 floor caps velocityFactor at 50 when the interval is 0 or 1 ms; at 8 ms
                // it is 0.5 / 0.04 = 12.5.
                float velocityFactor = 0.5F / Math.max(avgInterval / 200f, 0.01F);
                float sumX = 0.0F;

                for (int i = newestSample; i >= oldestSample; --i) {
                    sumX += (float) this.xSamples.get(i);
                }

                float velocity = sumX * velocityFactor;
                float avgX = Math.abs(sumX / size);
                if (avgX > 5.0F && Math.abs(velocity) > 1.0F) {
                    // With sumX 20 and factor 12.5, velocity 250 is capped at 100; a scaled width
                    // of 1201 gives 100 / 600.5 ≈ 0.1665, so velocityX ≈ 20.8 and duration is 166
                    // ms.
                    float totalSpeed = Math.abs(Math.min(100.0F, Math.abs(velocity)) * (float) (velocity > 0.0F ? 1 : -1)) / (getScaledWidth() * 0.5F);
                    this.velocityX = sumX * (velocityFactor * (totalSpeed / 2.0F));
                    this.duration = (int) (totalSpeed * 1000.0F);
                    result = true;
                } else {
                    float sumY = 0.0F;

                    for (int i = newestSample; i >= oldestSample; --i) {
                        sumY += (float) this.ySamples.get(i);
                    }

                    sumY *= velocityFactor;
                    if (Math.abs(sumY) < 1.0F) {
                        result = false;
                    } else {
                        // Clamped to ±7 with its sign kept. For example, 20 becomes 7; with a
                        // scaled height of 301, scale is 7 / 150.5 ≈ 0.0465, velocityY ≈ 0.163 and
                        // duration is 46 ms, capped at 700.
                        float clipSumY = (float) (sumY > 0.0F ? 1 : -1) * Math.min(7.0F, Math.abs(sumY));
                        float scale = Math.abs(clipSumY) / (getScaledHeight() * 0.5F);
                        this.velocityY = clipSumY * scale / 2.0F;
                        this.duration = (int) Math.min(700.0F, scale * 1000.0F);
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public int getDuration() {
        return duration;
    }
}
