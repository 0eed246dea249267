// Stand-in for the filter library's GL image view. No GL renderer runs here: it shows the picture
// it is given unfiltered, keeps the filter config and intensity, and loads each image a config
// names through the registered loader, as the library does for its textures.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Unlike the library's view, which extends GLSurfaceView and renders filters with native GL code,
 * this stub is a plain ImageView: filter configs are stored but never applied, so getResultBitmap
 * returns an unfiltered ARGB_8888 copy of the set bitmap, or null.
 */
public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private Bitmap imageBitmap;
    private String filterConfig;
    private float filterIntensity = 1.0f;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (callback != null && isAttachedToWindow()) {
            callback.surfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        imageBitmap = bmp;
        super.setImageBitmap(bmp);
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(mode == DisplayMode.DISPLAY_ASPECT_FIT ? ScaleType.FIT_CENTER
                : mode == DisplayMode.DISPLAY_ASPECT_FILL ? ScaleType.CENTER_CROP : ScaleType.FIT_XY);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        if (config == null) {
            return;
        }
        for (String word : config.trim().split("\\s+")) {
            if (word.toLowerCase().matches(".+\\.(png|jpe?g|bmp|webp)")) {
                CGENativeLibrary.loadImage(word);
            }
        }
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(imageBitmap == null ? null : imageBitmap.copy(Bitmap.Config.ARGB_8888, false));
    }
}
