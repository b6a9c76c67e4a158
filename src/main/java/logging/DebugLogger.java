/*
 * Static wrappers over android.util.Log. Debug and info messages go straight to the log, while
 * errors are first offered to an optional ErrorListener and are written only when no listener is
 * set or the listener returns false.
 */
package logging;

import android.util.Log;

/**
 * The app's one logger; writes to the Android log.
 */
public final class DebugLogger {
    private static final String TAG = "busro";
    /**
     * One listener for the whole process: a new one replaces the old, and null removes it.
     */
    private static ErrorListener errorListener;

    private DebugLogger() {
    }

    public static void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        if (errorListener == null || !errorListener.onError(Log.ERROR, message)) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }
}
