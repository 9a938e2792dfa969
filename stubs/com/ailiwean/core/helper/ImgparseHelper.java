// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): reads a code from a picture through zxing core, with the kinds
// set in Config.scanTypeConfig.
package com.ailiwean.core.helper;

import android.graphics.Bitmap;

import com.ailiwean.core.Config;
import com.ailiwean.core.zxing.core.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ImgparseHelper {

    public static final ImgparseHelper INSTANCE = new ImgparseHelper();

    /** The code in the picture, or null when there is none (or no picture). */
    public Result parseBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Config.scanTypeConfig.getFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return new Result(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (NotFoundException e) {
            try {
                return new Result(reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText());
            } catch (NotFoundException e1) {
                return null;
            }
        }
    }
}
