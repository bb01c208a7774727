/*
 * Boots the app in Robolectric with native graphics on a 360x640dp xhdpi screen, once the backend
 * server is running. The test first waits for AbTestManager to report a search hint. It then
 * builds the activity that the manifest marks for launch, using the launch intent. Next it waits
 * until PlayDurationManager holds at least one bubble. Finally it prints the visible texts and
 * draws the decor view into a bitmap that is written out as a PNG.
 */
package com.selvirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.video.qkdbase.manager.PlayDurationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the backend stand-in, then the app as Android starts it (its Application,
 * then the launcher activity of its manifest). Prints the texts on the first screen and saves it
 * as target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Backend.await pumps the main looper between checks, so answers posted to the main thread
        // are delivered before each check.
        Backend.await(() -> AbTestManager.getInstance().getSearchHint() != null);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the launcher intent, so the test follows whichever
        // activity the manifest marks as the entry point.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Backend.await(() -> !PlayDurationManager.getInstance().getBubbles().isEmpty());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // createBitmap throws when the width or height is zero, so this depends on setup() having
        // already laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, or when it is detached,
        // so a hidden subtree such as a collapsed bubble is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only labels that have content are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
