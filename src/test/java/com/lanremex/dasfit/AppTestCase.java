package com.lanremex.dasfit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Base of the Robolectric tests: the server's replacement runs (inside the test sandbox, once) on
 * the loopback port that the system property dasfit.server (set by the build) names, so the app
 * created for each test talks to it. Singletons that outlive one test's application are dropped
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void startServer() throws IOException {
        StubServer.start(URI.create(System.getProperty("dasfit.server")).getPort());
    }

    /**
     * Runs the main looper until the condition holds: answers of the server and the watch arrive
     * from other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void dropSingletons() throws Exception {
        clear(AppConfig.class, "instance");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
