package com.galvedex.busrodaejeon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.busrodaejeon.room.AppDatabase;

import hotchemi.android.rate.AppRate;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandInServer;

/** Starts the stand-in server for the tests of this JVM and waits for answers on the main looper. */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /**
     * Robolectric makes a new Application for every test, but these singletons keep the first one
     * (and its preferences and database) unless they are forgotten.
     */
    public static void forgetEarlierApplications() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
    }

    /** Points every base URL of the app at the stand-in server, for a fresh application. */
    public static synchronized void useStandInServer() {
        forgetEarlierApplications();
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("busrodaejeon.baseUrl", server.baseUrl());
    }

    /**
     * Points every base URL of the app at a local server that answers a call with answer(path and
     * query) and, where that is null, with the stand-in server's answer.
     */
    public static void useServerAnswering(Function<String, String> answer) throws IOException {
        useStandInServer();
        String standIn = server.baseUrl();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String call = exchange.getRequestURI().toString();
            String body = answer.apply(call);
            byte[] bytes;
            if (body != null) {
                bytes = body.getBytes(StandardCharsets.UTF_8);
            } else {
                try (InputStream in = new URL(standIn + call).openStream()) {
                    bytes = in.readAllBytes();
                }
            }
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        System.setProperty("busrodaejeon.baseUrl", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** The screen's fragment of the given type, such as one page of the main screen's pager. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** Runs the main looper until the condition holds; network calls answer on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int waited = 0; !condition.getAsBoolean(); waited += 20) {
            if (waited > 15000) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
