package com.bribevio.appgsqm;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.bribevio.appgsqm.server.ApiServer;

import java.util.function.BooleanSupplier;

/**
 * What the start and the tests share: the API server stand-in on the port of the app's base_url
 * setting, and waiting on the main looper for the server's answers.
 */
public class Stage {
    private static ApiServer server;

    public static ApiServer server() {
        if (server == null) {
            int port = Uri.parse(MyApplication.getContext().getString(R.string.base_url)).getPort();
            server = ApiServer.start(port);
        }
        return server;
    }

    /** Runs the main looper until the condition holds, five seconds at most; tells whether it held. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
