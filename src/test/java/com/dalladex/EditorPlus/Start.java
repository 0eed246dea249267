/*
 * Runs the nested LauncherScreen test through JUnitCore from a plain main method. Each failure's
 * stack trace goes to standard error, and the exit status is 0 on success and 1 otherwise. The
 * test renders the launcher's decor view into a bitmap of its laid-out size and saves it as PNG.
 */
package com.dalladex.EditorPlus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app on the Robolectric phone: opens the manifest's launcher screen and writes a
 * picture of it to the file named by -Dscreenshot (target/launcher.png by default).
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LauncherScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status lets a calling script tell whether the launch worked.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class LauncherScreen {
        @Test
        public void launch() throws IOException {
            View screen = AppTestSupport.launcher().getWindow().getDecorView();
            // The decor view is already laid out by the time launcher() returns, so its size gives
            // the bitmap size.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File(System.getProperty("screenshot", "target/launcher.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Launcher screen written to " + file);
        }
    }
}
