package com.bradalia.peihuo2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app the way its user would: servers up, screens started from intents, the clock moving. */
public final class Run {
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private Run() {
    }

    /** Starts the stand-in servers once and puts their state back to the seed. */
    public static void servers() {
        StubServers.start();
        StubServers.reset();
        // As on Android, the platform's default verifier checks the certificate's host names (the
        // JVM's refuses every host); the OSS SDK asks it.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        STARTED.clear(); // what an earlier test left open belongs to its own (gone) application
    }

    /** Lets the main looper run, with the clock moving, until the condition holds or 20 s pass. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the clock on by the given time, running what falls due. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static final java.util.Set<Class<?>> WARM = new java.util.HashSet<>();

    /**
     * Starts the screen with the servers' replies held until it is up, as on a device, where the
     * first frame comes before the first reply. A screen's first start in a run loads many classes
     * and outlasts the app's read timeout, so it is done once beforehand, unheld.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startHeld(Class<T> cls) {
        if (WARM.add(cls)) {
            Robolectric.buildActivity(cls).setup().destroy();
            idle(500);
        }
        Object[] started = new Object[1];
        StubServers.holdReplies(() -> {
            started[0] = start(cls);
            idle(300);
        });
        return (T) started[0];
    }

    /** Starts the activity an intent names, as the system would, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            STARTED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys what start() opened (call it in @After). Receivers of LocalBroadcastManager and
     * subscribers of EventBus outlive a test otherwise, and answer the next test's broadcasts; so
     * does the upload listener a replenisher home list registers (it would take the next test's
     * upload results).
     */
    public static void closeAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            if (!STARTED.get(i).get().isDestroyed()) {
                STARTED.get(i).pause().stop().destroy();
            }
        }
        STARTED.clear();
        com.bradalia.peihuo2.util.oss.OssUpload.setListener(null);
    }

    /**
     * Hands the intent to the open activity it names, as the system does for a singleTask or
     * singleTop one: onNewIntent, then the activity comes back to the front.
     */
    public static void newIntent(Intent intent) {
        for (ActivityController<?> c : STARTED) {
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName()) && !c.get().isDestroyed()) {
                c.newIntent(intent);
                return;
            }
        }
        throw new AssertionError("no open " + intent.getComponent().getClassName());
    }

    /** Recreates the open activity, as the system does after a configuration change, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == activity) {
                return (T) c.recreate().get();
            }
        }
        throw new AssertionError("not open: " + activity);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Writes what the activity shows to a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
