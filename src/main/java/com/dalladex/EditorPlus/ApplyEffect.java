package com.dalladex.EditorPlus;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Colour adjustments on whole bitmaps.
 */
public class ApplyEffect {

    /**
     * Returns a new bitmap in which each pixel's red, green and blue are multiplied by the given
     * factors and kept within 0 to 255. Alpha is kept. For example (100, 200, 50) with factors
     * (0.5, 2.0, 1.0) becomes (50, 255, 50).
     */
    public static Bitmap doColorFilter(Bitmap src, double red, double green, double blue) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            pixels[i] = Color.argb(Color.alpha(pixel), scale(Color.red(pixel), red),
                    scale(Color.green(pixel), green), scale(Color.blue(pixel), blue));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int scale(int value, double factor) {
        return (int) Math.max(ResultImage.COLOR_MIN, Math.min(ResultImage.COLOR_MAX, value * factor));
    }
}
