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
     * Asks the registered loader for the image and hands it back once it is taken. Returns false
     * when no loader is set or the loader has no such image.
     */
    public static boolean loadImage(String name) {
        if (loadImageCallback == null) {
            return false;
        }
        Bitmap bmp = loadImageCallback.loadImage(name, loadImageArg);
        if (bmp == null) {
            return false;
        }
        loadImageCallback.loadImageOK(bmp, loadImageArg);
        return true;
    }
}
