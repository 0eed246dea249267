// Stand-in for the image filter library's native port: it keeps the app's image loader, which the
// ImageGLSurfaceView stand-in asks for the images that a filter config names.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /**
     * Asks the registered loader for the image and, when it has one, hands it back once it is
     * taken.
     */
    public static void loadImage(String name) {
        if (loadImageCallback == null) {
            return;
        }
        Bitmap bmp = loadImageCallback.loadImage(name, loadImageArg);
        if (bmp != null) {
            loadImageCallback.loadImageOK(bmp, loadImageArg);
        }
    }
}
