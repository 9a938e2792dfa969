package com.lanremex.dasfit.utils;

/**
 * Turns a picture into the watch's picture file: a 16-byte little-endian header (byte 0 = 0x02,
 * bytes 4-5 width, 6-7 height, 8-11 pixel byte count) followed by the pixels as RGB565, low byte
 * first, the rule WatchFaceTimeEditActivity uses for platform 2. Used as DialGenerateUtils.INSTANCE:
 * getPicLen builds the file, getPicData copies it out one byte per int, getBinBuffer packs the ints
 * back into bytes.
 */
public final class DialGenerateUtils {
    public static final DialGenerateUtils INSTANCE = new DialGenerateUtils();

    private byte[] picData = new byte[0];

    private DialGenerateUtils() {
    }

    /**
     * Builds the file from the ARGB pixels of a width x height picture and returns its length.
     */
    public int getPicLen(int[] pixels, int width, int height) {
        byte[] pixelBytes = BitmapUtils.to565(pixels);
        byte[] bytes = new byte[pixelBytes.length + 16];
        bytes[0] = (byte) 0x02;
        bytes[4] = (byte) (width & 0xff);
        bytes[5] = (byte) (width >> 8);
        bytes[6] = (byte) (height & 0xff);
        bytes[7] = (byte) (height >> 8);
        bytes[8] = (byte) (pixelBytes.length & 0xff);
        bytes[9] = (byte) (pixelBytes.length >> 8);
        bytes[10] = (byte) (pixelBytes.length >> 16);
        bytes[11] = (byte) (pixelBytes.length >> 24);
        System.arraycopy(pixelBytes, 0, bytes, 16, pixelBytes.length);
        picData = bytes;
        return bytes.length;
    }

    /**
     * Copies the first len bytes of the last built file into buffer.
     */
    public void getPicData(int[] buffer, int len) {
        for (int i = 0; i < len; i++) {
            buffer[i] = picData[i] & 0xff;
        }
    }

    public byte[] getBinBuffer(int[] buffer) {
        byte[] bytes = new byte[buffer.length];
        for (int i = 0; i < buffer.length; i++) {
            bytes[i] = (byte) buffer[i];
        }
        return bytes;
    }
}
