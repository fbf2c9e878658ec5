package com.bradalia.peihuo2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (build/start.sh), not a test: the stand-in servers come up, the app
 * starts from the manifest's launcher activity, and each screen it reaches is saved as a PNG in
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Run.servers();
        // The user allows what the app asks for.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Intent intent = new Intent(launch).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Activity activity = Run.start(intent);
            long end = System.currentTimeMillis() + 15000;
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                Run.idle(200);
                intent = Run.nextStarted();
                if (intent != null && intent.getComponent() == null) {
                    intent = null;
                }
            }
            String name = String.format("%02d-%s.png", screen, activity.getClass().getSimpleName());
            Run.screenshot(activity, new File("target/screens", name));
            System.out.println("screen " + name);
        }
    }
}
