/*
 * Keeps a Daejeon weather forecast shared between app installs through a Firestore document, and
 * fetches a new one from OpenWeatherMap only when needed. refreshWeather starts the chain:
 * checkWeatherCache reads the stored "weather" document, then either hands its forecast to
 * broadcastForecast or calls fetchWeatherForecast. A successful fetch goes through saveForecast,
 * which writes the document back and broadcasts the same JSON. Every path that succeeds ends in
 * broadcastForecast, which saves the JSON under the preference key "weather_info" and then sends a
 * refresh intent. Every call is asynchronous, so results arrive later on Firebase and Volley
 * callbacks.
 */
package com.galvedex.busrodaejeon.util;

import android.content.Context;
import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.model.ForecastData;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseWeatherUtil {
    private Context context;
    private CommonAppMgr appMgr;
    private PreferenceStore prefs;

    private Gson gson = new Gson();
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    static {
        // Must run before getServerKeyWeather is called, because that native method is resolved
        // from this library.
        System.loadLibrary("keys");
    }

    public native String getServerKeyWeather();

    public FirebaseWeatherUtil(Context context) {
        this.context = context;
        // The cast throws if the application object is not a CommonAppMgr.
        this.appMgr = (CommonAppMgr) context.getApplicationContext();
        this.prefs = new PreferenceStore(context);
    }

    // Uses the forecast cached in Firestore unless it is missing or older than the current check time
    private void checkWeatherCache() {

        firestore.collection("daejeon-busro")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // The whole collection is scanned; if several documents were named
                            // "weather", the last one read would win.
                            HashMap<String, Object> result = null;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                if (document.getId().equals("weather")) {
                                    result = new HashMap<>(document.getData());
                                }
                            }
                            if (result != null && !result.isEmpty()) {
                                try {
                                    // A missing or non-numeric "checkTime" or "forecast" throws
                                    // here and lands in the catch below, so nothing is broadcast
                                    // or fetched on that path.
                                    long serverCacheTime = Long.parseLong(result.get("checkTime").toString());
                                    long checkTime = Long.parseLong(appMgr.getCurrentCheckTime());
                                    // Both conditions must hold to fetch. For example, with cached
                                    // checkTime 1200, current check time 1500 and
                                    // shouldUpdateWeather true, a new fetch starts. If the cached
                                    // value is 1500, or shouldUpdateWeather is false, the cached
                                    // forecast is used.
                                    if (appMgr.shouldUpdateWeather() && serverCacheTime < checkTime) {
                                        fetchWeatherForecast();
                                    } else {
                                        String forecastData = result.get("forecast").toString();
                                        broadcastForecast(forecastData);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A missing or empty "weather" document is treated like an expired
                                // one.
                                fetchWeatherForecast();
                            }
                        } else {
                            Logger.e("test", "Error getting documents." + task.getException());
                        }
                    }
                });
    }

    private void fetchWeatherForecast() {
        // The native key is appended unencoded as the appid query parameter.
        String serverUrl = "https://api.openweathermap.org/data/2.5/forecast?q=Daejeon,KR&appid=" + getServerKeyWeather();
        Logger.d("test", "requestWeatherForecast");
        Response.Listener<String> listener =
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JsonParser jsonParser = new JsonParser();
                                JsonObject object = jsonParser.parse(response).getAsJsonObject();
                                // Gson keeps only the fields that ForecastData declares. As a
                                // result, the stored and broadcast JSON holds ForecastData's
                                // serialized form and not the raw response.
                                ForecastData forecastData = gson.fromJson(object, ForecastData.class);
                                // A failed parse is only logged, so the cache and preferences keep
                                // their old values.
                                saveForecast(forecastData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Logger.d("test", "requestWeatherForecast Error---");
                        }
                    }
                };

        Response.ErrorListener errorListener =
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.d("test", "error : " + error.getMessage());
                    }
                };

        Request<String> request =
                new StringRequest(Request.Method.GET, serverUrl, listener, errorListener) {
                    @Override
                    protected Response<String> parseNetworkResponse(NetworkResponse response) {
                        try {
                            // The body is decoded as UTF-8 whatever charset the response headers
                            // declare.
                            String utf8String = new String(response.data, "UTF-8");
                            return Response.success(utf8String, HttpHeaderParser.parseCacheHeaders(response));
                        } catch (UnsupportedEncodingException e) {
                            return Response.error(new ParseError(e));
                        } catch (Exception e) {
                            return Response.error(new ParseError(e));
                        }
                    }
                };
        // The request queue is created lazily and kept in a static field, so all callers share one
        // queue.
        if (CommonAppMgr.requestQueue == null) {
            CommonAppMgr.requestQueue = Volley.newRequestQueue(context);
        }
        // Turns off Volley's response cache, so each fetch goes to the network.
        request.setShouldCache(false);
        CommonAppMgr.requestQueue.add(request);
    }

    private void saveForecast(ForecastData forecastData) {
        String checkTime = appMgr.getCurrentCheckTime();
        String forecastString = gson.toJson(forecastData);

        Map<String, String> data = new HashMap<>();
        // The current check time becomes the cache stamp that checkWeatherCache compares on later
        // runs.
        data.put("checkTime", checkTime);
        data.put("forecast", forecastString);

        // set replaces the whole "weather" document with these two string fields.
        firestore.collection("daejeon-busro")
                .document("weather")
                .set(data)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.d("test", "DocumentSnapshot successfully written!");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.d("test", "Error writing document" + e);
                    }
                });

        // Runs straight away, without waiting for the Firestore write, so the forecast is
        // broadcast even if the write later fails.
        broadcastForecast(forecastString);
    }

    private void broadcastForecast(String forecast) {
        // Written before the broadcast is sent, so receivers of the intent can read the new
        // forecast from preferences.
        prefs.putString("weather_info", forecast);
        Intent intent = new Intent("com.galvedex.busrodaejeonaction_refresh_weather_info");
        context.sendBroadcast(intent);
    }

    public void refreshWeather() {
        // The Firestore check is skipped only when the stored "weather_info_time" equals the
        // current check time; an empty default never equals it unless the check time is also
        // empty.
        if (!prefs.getString("weather_info_time", "").equals(appMgr.getCurrentCheckTime())) {
            checkWeatherCache();
        }
    }
}
