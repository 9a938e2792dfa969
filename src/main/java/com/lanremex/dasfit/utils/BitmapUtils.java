/*
 * Bitmap helpers for scaling, JPEG compression to bytes or files, and pixel extraction, including
 * RGB565 packing for the watch. Both save methods compress through compressImage and write through
 * writeFile, which creates the folder and appends .jpg to the name.
 */
package com.lanremex.dasfit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Passing true turns on filtering, so the scaled picture is smoothed.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves the bitmap as dir/name.jpg.
     */
    public static void saveBitmap(Bitmap bitmap, String dir, String name, int quality) {
        writeFile(dir, name, compressImage(bitmap, quality));
    }

    /**
     * Saves the bitmap as dir/name.jpg at the highest JPEG quality (down to 10) that fits maxSize
     * bytes.
     */
    public static void compressAndSaveImage(Bitmap bitmap, String dir, String name, long maxSize) {
        int quality = 100;
        byte[] bytes = compressImage(bitmap, quality);
        // For example, with maxSize 200000 and 300000 bytes at quality 100, it retries at 90, 80
        // and so on until the bytes fit or quality reaches 10. At 10 the bytes are written even if
        // still too large.
        while (bytes.length > maxSize && quality > 10) {
            quality -= 10;
            bytes = compressImage(bitmap, quality);
        }
        writeFile(dir, name, bytes);
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] compressImage(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * The ARGB pixels of an encoded picture, row by row.
     */
    public static int[] getPicturePixel(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // data must be in a format BitmapFactory can decode, or there is no bitmap to size the
        // array from.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * The pixels as RGB565, two bytes each, low byte first.
     */
    public static byte[] get565PicturePixel(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return to565(pixels);
    }

    /**
     * Package-private so DialGenerateUtils can reuse the same packing.
     */
    static byte[] to565(int[] pixels) {
        byte[] bytes = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int rgb565 = Utils.getRGB565(pixels[i]);
            // For example, a 565 value of 0x1234 becomes the bytes 0x34 then 0x12.
            bytes[i * 2] = (byte) rgb565;
            bytes[i * 2 + 1] = (byte) (rgb565 >> 8);
        }
        return bytes;
    }

    private static void writeFile(String dir, String name, byte[] bytes) {
        File folder = new File(dir);
        // An existing folder is fine; the result of mkdirs is not checked.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".jpg"))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
