package app.prefs;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Dates as "yyyyMMdd" strings in the default time zone; read as numbers they grow with the date.
 */
public final class DateUtil {
    private static final String PATTERN = "yyyyMMdd";

    private DateUtil() {
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN).format(new Date());
    }

    /** The day the app was first installed. */
    public static String getInitialDate(Context context) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return new SimpleDateFormat(PATTERN).format(new Date(installed));
        } catch (PackageManager.NameNotFoundException e) {
            return getCurrentDate();
        }
    }

    /** Days from the given date to today (rounded, so a daylight-saving hour does not count); 0 for a date that does not parse. */
    public static long daysSince(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN);
            long today = format.parse(getCurrentDate()).getTime();
            return Math.round((today - format.parse(date).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            return 0;
        }
    }
}
