/*
 * Stateless helpers for a bus-arrival app, all in the companion object so callers use them as
 * BusUtils.name with no instance. They read stored server keys, format the current time or an
 * arrival time, compute a surface distance between two coordinates as a rounded metre string, and
 * map a route-type string to a colour resource and a label using the same branch order. They also
 * hide the soft keyboard, check the automatic-time setting, convert dp to pixels, and sort arrival
 * items by route number. No state is shared between calls except the preference store that the key
 * getters read.
 */
package app.prefs

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.StationArrivalInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

abstract class BusUtils {

    companion object {

        /**
         * Each call builds a new PreferenceStore over the given context and passes an empty string
         * as the fallback.
         */
        fun getServerKey1(context: Context): String {
            val sp = PreferenceStore(context)
            return sp.getString("server_key_1", "")
        }

        fun getServerKey(context: Context): String {
            val sp = PreferenceStore(context)
            return sp.getString("server_key", "")
        }

        /**
         * A new SimpleDateFormat is made per call, so the pattern is applied to the clock at that
         * instant in the default locale and time zone.
         */
        fun formatNow(pattern: String): String {
            val now = Date(System.currentTimeMillis())
            val sdfNow = SimpleDateFormat(pattern)
            return sdfNow.format(now)
        }

        /**
         * The pattern yields ten digits that change once per hour, so two calls in the same hour
         * return equal strings.
         */
        fun currentHourKey(): String {
            val currentTime = System.currentTimeMillis()
            val now = Date(currentTime)
            val sdfNow = SimpleDateFormat("yyyyMMddHH")
            return sdfNow.format(now)
        }

        /**
         * Uses the default Calendar, so the weekday follows the device time zone; "1" means
         * Saturday or Sunday, "0" any other day.
         */
        fun getWeekendFlag(): String {
            val currentTime = System.currentTimeMillis()
            val date = Date(currentTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            return if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) "1" else "0"
        }

        // Ellipsoidal (Vincenty-style) distance in metres, evaluated in a single pass without iterating lambda.
        fun vincentyDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): String {
            // Identical points return before any trigonometry is done.
            if (latitude1 == latitude2 && longitude1 == longitude2) return "0"
            val f = 0.0033528107
            val L = Math.PI * longitude2 / 180 - longitude1 * Math.PI / 180
            val u1 = atan(tan(latitude1 * Math.PI / 180) * (1 - f))
            val u2 = atan((1 - f) * tan(latitude2 * Math.PI / 180))
            val sinU1 = sin(u1)
            val cosU1 = cos(u1)
            val sinU2 = sin(u2)
            val cosU2 = cos(u2)
            val cosU1SinU2 = cosU1 * sinU2
            val sinU1CosU2 = sinU1 * cosU2
            val sinSqSigma = sin(L) * cosU2 * cosU2 * sin(L) +
                    (cosU1SinU2 - cos(L) * sinU1CosU2) * (cosU1SinU2 - sinU1CosU2 * cos(L))
            val cosU1CosU2 = cosU1 * cosU2
            val cosSigma = sinU1 * sinU2 + cos(L) * cosU1CosU2
            val sigma = atan(sqrt(sinSqSigma) / cosSigma)
            // A zero sinSqSigma would make the division 0/0, so sinAlpha is pinned to 0.
            val sinAlpha = if (sinSqSigma == 0.0) 0.0 else cosU1CosU2 * sin(L) / sqrt(sinSqSigma)
            val cosAlpha = cos(asin(sinAlpha))
            val cosSqAlpha = cosAlpha * cosAlpha
            var cos2SigmaM = 0.0
            // cosSqAlpha is zero only when sinAlpha is ±1; leaving cos2SigmaM at 0 then avoids
            // dividing by zero.
            if (cosSqAlpha != 0.0) {
                cos2SigmaM = cosSigma - sinU1 * 2 * sinU2 / (cosAlpha * cosAlpha)
            }

            // uSq grows with cosSqAlpha and feeds the A and B series below, which correct sigma
            // for the ellipsoid.
            val uSq = cosSqAlpha * 2.723316074331797E11 / 4.040829998333582E13
            val B = uSq / 1024 * (256 + uSq * (-128 + (74 - 47 * uSq) * uSq))
            val A = 1 + uSq / 16384 * (4096 + (-768 + (320 - 175 * uSq) * uSq) * uSq)
            val deltaSigma = (sqrt(sinSqSigma) * B
                    * (cos2SigmaM + B / 4 * ((-1 + 2 * cos2SigmaM * cos2SigmaM) * cosSigma
                    - B / 6 * cos2SigmaM * (sinSqSigma * 4 - 3)
                    * (-3 + 4 * cos2SigmaM * cos2SigmaM))))

            // The distance is A times the fixed radius times the corrected angle sigma −
            // deltaSigma.
            val dist = A * 6356752.31414091 * (sigma - deltaSigma)

            return formatRounded(dist)
        }

        /**
         * "%.0f" rounds half up in the default locale, so 1234.5 becomes "1235"; any formatting
         * failure is printed and yields "0".
         */
        private fun formatRounded(dist: Double): String {
            return try {
                String.format("%.0f", dist)
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
        }

        /**
         * Branches are tested top to bottom with contains, so the first match wins: "12" matches
         * the "1" branch before the "2" branch is checked. Anything unmatched gets colorEdBg.
         */
        @JvmStatic
        fun getRouteColorRes(routeType: String): Int {
            if (routeType.contains("1") ||
                routeType.contains("급행")) {
                return R.color.colorGHBg
            } else if (routeType.contains("2") ||
                routeType.contains("간선")) {
                return R.color.colorGSBg
            } else if (routeType.contains("3") ||
                routeType.contains("지선") ||
                routeType.contains("광역")) {
                return R.color.colorGHBg
            } else if (routeType.contains("4") ||
                routeType.contains("외곽")) {
                return R.color.colorICBg
            } else if (routeType.contains("5") ||
                routeType.contains("마을")) {
                return R.color.colorMEBg
            } else if (routeType.contains("6") ||
                routeType.contains("첨단")) {
                return R.color.colorSHBg
            } else if (routeType.contains("7") ||
                routeType.contains("세종")) {
                return R.color.colorGYBg
            } else if (routeType.contains("8")) {
                return R.color.colorGSBg
            } else if (routeType.contains("9") ||
                routeType.contains("순환")) {
                return R.color.colorGYBg
            } else {
                return R.color.colorEdBg
            }
        }

        /**
         * Uses the same order and keys as getRouteColorRes, so a route's label and colour come
         * from the same branch. The "8" case has no text alternative, and an unmatched type
         * returns an empty label.
         */
        @JvmStatic
        fun getRouteTypeLabel(routeType: String): String {
            if (routeType.contains("1") || routeType.contains("급행")) {
                return "급행"
            } else if (routeType.contains("2") || routeType.contains("간선")) {
                return "도시"
            } else if (routeType.contains("3") || routeType.contains("지선") || routeType.contains("광역")) {
                return "광역"
            } else if (routeType.contains("4") || routeType.contains("외곽")) {
                return "외곽"
            } else if (routeType.contains("5") || routeType.contains("마을")) {
                return "마을"
            } else if (routeType.contains("6") || routeType.contains("첨단")) {
                return "첨단"
            } else if (routeType.contains("7") || routeType.contains("세종")) {
                return "세종"
            } else if (routeType.contains("8")) {
                return "청주"
            } else if (routeType.contains("9") || routeType.contains("순환")) {
                return "계룡"
            } else {
                return ""
            }
        }

        // Turns an "HHmm" (or "Hmm") time into "HH:mm"; "--:--" when it is too short.
        fun formatArrivalTime(dateTime: String): String {
            // A three-character value such as "930" is padded to "0930", giving "09:30". Input
            // still shorter than four characters makes substring throw and yields "--:--".
            // Anything after the fourth character is ignored.
            var dateTime = dateTime
            if (dateTime.length == 3) {
                dateTime = "0$dateTime"
            }
            val hh: String
            val mm: String
            try {
                hh = dateTime.substring(0, 2)
                mm = dateTime.substring(2, 4)
            } catch (e: Exception) {
                return "--:--"
            }

            return "$hh:$mm"
        }

        /**
         * Uses the token of whichever view has focus. With no focused view nothing happens, and
         * any exception is printed and swallowed.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val view = activity.currentFocus
                if (view != null) {
                    val mInputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Unlike hideKeyboard, this takes the token from the given field and catches nothing.
         */
        fun hideSoftInput(context: Context, et: EditText) {
            val mInputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(et.windowToken, 0)
        }

        /**
         * Returns true only when the global setting reads exactly 1. A missing setting or any
         * other error leaves it false.
         */
        fun isAutoTimeEnabled(context: Context): Boolean {
            var autoTimeEnabled = false
            try {
                val outVal = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME)
                if (outVal == 1) {
                    autoTimeEnabled = true
                }
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return autoTimeEnabled
        }

        /**
         * Both strings are parsed as "HH:mm" on the same day, so "08:00" to "09:30" gives 90. An
         * end earlier than the start gives a negative count with no wrap past midnight. Integer
         * division drops leftover milliseconds.
         */
        fun minutesBetween(startTime: String, endTime: String): Long {
            val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val d1 = format.parse(startTime)
            val d2 = format.parse(endTime)
            return (d2.time - d1.time) / 60000
        }

        /**
         * The scale is densityDpi over the default density: at 480 dpi, 10 dp becomes 30 px. At
         * 420 dpi, 5 dp becomes 13.125, truncated to 13.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            return (dp * (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
        }

        /**
         * Matches only one or more ASCII digits, so an empty string and strings with signs, spaces
         * or letters are not numeric.
         */
        fun isNumeric(s: String?): Boolean {
            val pattern = Pattern.compile("^[0-9]+$")
            return pattern.matcher(s).matches()
        }

        /**
         * Sorts the list in place. With the comparator below, ["10", "A1", "9"] becomes ["9",
         * "10", "A1"].
         */
        fun sortByRouteNo(itemList: ArrayList<StationArrivalInfo>) {
            itemList.sortWith(Comparator<StationArrivalInfo> { t1, t2 ->
                // When both route numbers are numeric they compare as integers, so "9" sorts
                // before "10" rather than after it as text would. Numeric route numbers come
                // first; the others compare as text.
                val numeric1 = isNumeric(t1.routeNo)
                // Each comparison re-runs the regex for both items, because isNumeric compiles its
                // pattern on every call.
                val numeric2 = isNumeric(t2.routeNo)
                if (numeric1 && numeric2) t1.routeNo.toInt().compareTo(t2.routeNo.toInt())
                else if (numeric1 != numeric2) (if (numeric1) -1 else 1)
                else t1.routeNo.compareTo(t2.routeNo)
            })
        }
    }
}
