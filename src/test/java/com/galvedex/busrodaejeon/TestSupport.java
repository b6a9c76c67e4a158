package com.galvedex.busrodaejeon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** Starts the stand-in server for the tests of this JVM and waits for answers on the main looper. */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** Points every base URL of the app at the stand-in server. */
    public static synchronized void useStandInServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("busrodaejeon.baseUrl", server.baseUrl());
    }

    /** Runs the main looper until the condition holds; network calls answer on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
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
