/*
 * Serves as the app-wide Application object. onCreate builds and initialises the favorites
 * database helper and installs an error listener, and getFavoriteDbHelper returns that same
 * helper. Activities register through addActivity as weak references, so that finishAllActivities
 * can later finish whichever of them are still alive. The other methods keep no state: they turn
 * distances, times, station numbers and dates into display strings, size ad banners and the
 * status-bar inset, and show or hide the soft keyboard. Several of the formatters catch failures
 * and return a fallback string instead of throwing.
 */
package com.galvedex.busrodaejeon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import logging.DebugLogger;
import logging.ErrorListener;

import db.FavoriteDbHelper;

/**
 * Keeps the list of open activities and holds the FavoriteDbHelper built in onCreate.
 */
public class CommonAppMgr extends Application {
    /**
     * Holds weak references, so a finished activity is not kept alive by this list.
     */
    private ArrayList activities = new ArrayList();
    /**
     * Null until onCreate runs. getFavoriteDbHelper returns this one instance and does not create
     * a new one.
     */
    private FavoriteDbHelper favoriteDbHelper;

    /**
     * %.0f rounds halves up, so 1234.5 becomes "1235". On any formatting exception the stack trace
     * is printed and "0" is returned.
     */
    private String formatNoDecimal(double value) {
        try {
            return String.format("%.0f", value);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * The list field is set when the object is built and nothing in this class reassigns it, so
     * the null check always passes here. Adding the same activity twice stores two entries, and
     * finishAllActivities would then call finish on it twice.
     */
    public void addActivity(AppCompatActivity activity) {
        ArrayList arrayList = this.activities;
        if (arrayList != null) {
            arrayList.add(new WeakReference<>(activity));
        }
    }

    /**
     * Ellipsoidal (Vincenty-style) distance between two latitude/longitude points,
     * returned in metres without decimals.
     */
    public String calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        // Identical coordinates return "0" at once and skip all of the trigonometry below.
        if (latitude1 == latitude2 && longitude1 == longitude2) {
            return "0";
        }
        // Degrees become radians by multiplying by PI/180. lonDiff is point 2's longitude minus
        // point 1's, in radians.
        double latitude2Rad = latitude2 * Math.PI / 180.0d;
        double lonDiff = Math.PI * longitude2 / 180.0d - longitude1 * Math.PI / 180.0d;
        // Each latitude becomes a reduced latitude: its tangent is scaled by the same fixed factor
        // for both points, and atan is taken of the result.
        double u1 = Math.atan(Math.tan(latitude1 * Math.PI / 180.0d) * 0.9966471893d);
        double sinU1 = Math.sin(u1);
        double cosU1 = Math.cos(u1);
        double u2 = Math.atan(0.9966471893d * Math.tan(latitude2Rad));
        double sinU2 = Math.sin(u2);
        double cosU2 = Math.cos(u2);
        // Lines from here to sinSqSigma build (cosU2·sinλ)² + (cosU1·sinU2 − sinU1·cosU2·cosλ)²,
        // the squared sine of the angular distance. λ is the plain longitude difference, used in
        // one pass without any repeated refinement.
        double cosU2SinLonSq = Math.sin(lonDiff) * cosU2 * cosU2 * Math.sin(lonDiff);
        double cosU1SinU2 = cosU1 * sinU2;
        double sinU1CosU2 = sinU1 * cosU2;
        double sinSqSigma = cosU2SinLonSq + (cosU1SinU2 - Math.cos(lonDiff) * sinU1CosU2) * (cosU1SinU2 - sinU1CosU2 * Math.cos(lonDiff));
        double cosU1CosU2 = cosU1 * cosU2;
        // cosSigma is the cosine of the same angular distance. The ratio on the next line is
        // passed to Math.atan at the return to recover the arc.
        double cosSigma = sinU1 * sinU2 + Math.cos(lonDiff) * cosU1CosU2;
        double tanSigma = Math.sqrt(sinSqSigma) / cosSigma;
        double cos2SigmaM = 0.0d;
        double sinAlpha;
        // A zero sinSqSigma would divide by zero here, so sinAlpha falls back to 0 in that case.
        if (sinSqSigma == 0.0d) {
            sinAlpha = 0.0d;
        } else {
            sinAlpha = cosU1CosU2 * Math.sin(lonDiff) / Math.sqrt(sinSqSigma);
        }
        // cos²α is zero when sinAlpha is ±1, a path along the equator. cos2SigmaM then keeps its
        // initial 0, which avoids a division by zero.
        if (Math.cos(Math.asin(sinAlpha)) * Math.cos(Math.asin(sinAlpha)) != 0.0d) {
            cos2SigmaM = cosSigma - sinU1 * 2.0d * sinU2 / (Math.cos(Math.asin(sinAlpha)) * Math.cos(Math.asin(sinAlpha)));
        }
        // uSq scales cos²α by the ratio of the two fixed constants. coefB here, and the other
        // polynomial in uSq at the return, are series coefficients built from uSq.
        double uSq = Math.cos(Math.asin(sinAlpha)) * Math.cos(Math.asin(sinAlpha)) * 2.723316074331797E11d / 4.040829998333582E13d;
        double coefB = uSq / 1024.0d * (uSq * ((74.0d - 47.0d * uSq) * uSq + -128.0d) + 256.0d);
        // deltaSigma is the series correction that is subtracted from the arc before it is scaled.
        double deltaSigma = Math.sqrt(sinSqSigma) * coefB * (cos2SigmaM + coefB / 4.0d
                * ((2.0d * cos2SigmaM * cos2SigmaM + -1.0d) * cosSigma - coefB / 6.0d * cos2SigmaM * (sinSqSigma * 4.0d + -3.0d) * (4.0d * cos2SigmaM * cos2SigmaM + -3.0d)));
        // The corrected arc, atan(tanSigma) − deltaSigma, is multiplied by the polynomial in uSq
        // and by the fixed length constant. formatNoDecimal then rounds the product to a whole
        // number.
        return formatNoDecimal((uSq / 16384.0d * (((320.0d - 175.0d * uSq) * uSq + -768.0d) * uSq + 4096.0d) + 1.0d) * 6.35675231414091E06d
                * (Math.atan(tanSigma) - deltaSigma));
    }

    /**
     * Finishes every tracked activity that is still alive.
     */
    public void finishAllActivities() {
        // Entries whose activity has already been collected return null from get() and are
        // skipped. Entries are not removed from the list after finish is called.
        ArrayList arrayList = this.activities;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppCompatActivity activity = ((WeakReference<AppCompatActivity>) it.next()).get();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * The caller's pattern is applied in the default locale and time zone. An invalid pattern
     * throws IllegalArgumentException, because nothing here catches it.
     */
    public String formatCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Input in "yy-MM-dd HH:mm" form gets the Korean weekday in parentheses inserted between date
     * and time. For a Friday, "yy-MM-dd HH:mm" becomes "yy-MM-dd(금) HH:mm".
     */
    public String formatDateWithWeekday(String str) {
        String weekday;
        try {
            Date date = new SimpleDateFormat("yy-MM-dd HH:mm").parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK comes from a Calendar in the default time zone, set to the parsed
            // instant.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    weekday = "(일)";
                    break;
                case Calendar.MONDAY:
                    weekday = "(월)";
                    break;
                case Calendar.TUESDAY:
                    weekday = "(화)";
                    break;
                case Calendar.WEDNESDAY:
                    weekday = "(수)";
                    break;
                case Calendar.THURSDAY:
                    weekday = "(목)";
                    break;
                case Calendar.FRIDAY:
                    weekday = "(금)";
                    break;
                case Calendar.SATURDAY:
                    weekday = "(토)";
                    break;
                default:
                    weekday = "";
                    break;
            }
            // The output is rebuilt from the original text split on spaces, so the date and time
            // keep their exact input form. If there are extra spaces, only the first two pieces
            // are kept.
            String[] split = str.split(" ");
            return split[0] + weekday + " " + split[1];
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * A hyphen goes after the first two characters when the text has at least four, so "12345"
     * becomes "12-345". Null or shorter text is returned as given.
     */
    public String formatStationNo(String str) {
        if (str != null && str.length() >= 4) {
            return str.substring(0, 2) + "-" + str.substring(2, str.length());
        }
        return str;
    }

    /**
     * "3725" seconds gives 1 hour, 2 minutes and 5 seconds, shown as "1시간 2분 5초 후". Without a
     * whole hour, more than one minute shows minutes and seconds. Anything under 120 seconds, for
     * example "90" or a negative count, shows "곧 도착". Text that is not an integer keeps "오류".
     */
    public String formatRemainingTime(String str) {
        String result = "오류";
        try {
            int totalSeconds = Integer.parseInt(str);
            int hours = totalSeconds / 3600;
            int minutes = (totalSeconds % 3600) / 60;
            int seconds = (totalSeconds % 3600) % 60;
            result = hours > 0 ? hours + "시간 " + minutes + "분 " + seconds + "초 후" : minutes > 1 ? minutes + "분 " + seconds + "초 후" : "곧 도착";
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * "0930" becomes "09:30", and characters after the fourth are ignored. Null, or text shorter
     * than four characters, throws inside the try and yields "--:--".
     */
    public String formatTime(String str) {
        try {
            return str.substring(0, 2) + ":" + str.substring(2, 4);
        } catch (Exception e) {
            return "--:--";
        }
    }

    /**
     * The key is truncated to the hour, so every call within the same hour in the default time
     * zone returns the same string.
     */
    public String getCurrentHourKey() {
        return new SimpleDateFormat("yyyyMMddHH").format(new Date(System.currentTimeMillis()));
    }

    public FavoriteDbHelper getFavoriteDbHelper() {
        return this.favoriteDbHelper;
    }

    /**
     * The platform's status_bar_height dimension is looked up by name. If it is absent, the
     * identifier is 0 and the height returned is 0.
     */
    public int getStatusBarHeight() {
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Nothing happens when the activity has no focused view. Any exception from the focus lookup
     * or the service call is swallowed.
     */
    public void hideKeyboard(Activity activity) {
        try {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The display width is converted from pixels to dp and truncated: 1080 px at density 2.75 is
     * 392.7, which becomes 392. That width is passed to the ads library to get an anchored
     * adaptive banner size for the current orientation.
     */
    public AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp);
    }

    /**
     * Hides the soft keyboard using the window token of the given edit text, with no extra flags.
     */
    public void hideKeyboardFor(EditText editText) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The int cast truncates, so 15 dp at 1.5x (22.5) becomes 22 px.
     */
    public int dpToPx(Context context, int dp) {
        // The scale factor keeps its fraction, so 240 dpi (1.5x) turns 30 dp into 45 px.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override // android.app.Application
    public void onCreate() {
        // super.onCreate runs first. The helper is then built and initialised, so
        // getFavoriteDbHelper returns null if it is called before this point. The installed
        // listener returns false for every error it receives.
        super.onCreate();
        this.favoriteDbHelper = new FavoriteDbHelper(this);
        this.favoriteDbHelper.init();
        DebugLogger.setErrorListener(new ErrorListener() {
            @Override
            public boolean onError(int priority, String message) {
                return false;
            }
        });
    }

    /**
     * A null edit text is ignored. SHOW_IMPLICIT makes an implicit request for the keyboard rather
     * than a forced one.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
