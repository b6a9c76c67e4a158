package util;

import android.content.Context;
import android.os.Bundle;

import logging.DebugLogger;

/** Records an app event; events go to the app log. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(Context context, String name, Bundle params) {
        DebugLogger.log("event " + name + " " + params);
    }
}
