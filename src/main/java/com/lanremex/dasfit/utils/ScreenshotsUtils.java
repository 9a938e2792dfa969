/*
 * Turns an on-screen View into a Bitmap and saves bitmaps to disk as JPEG. getAreaBitmap delegates
 * to getAreaBitmapWithWaterMark without the watermark. With the watermark, the view image is
 * framed by a header and a share QR code. The QR code gets the app logo in its centre through
 * addLogoToQRCode. savePicture writes any of these results to a directory, creating the directory
 * first.
 */
package com.lanremex.dasfit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截屏工具类
 */

public class ScreenshotsUtils {

    /**
     * 根据给的View生成bitmap，加水印
     */
    public static Bitmap getAreaBitmapWithWaterMark(Context context, View v, boolean withWaterMark) {
        // Turning the drawing cache on and building it renders the view into an off-screen bitmap,
        // so the view must already be measured and laid out.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // 获取bitmap
        Bitmap cache = v.getDrawingCache();
        // The cache is copied before destroyDrawingCache releases it, so the returned bitmap stays
        // valid; a null cache gives a null result.
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        // Without the watermark the plain copy (possibly null) is returned.
        if (!withWaterMark) return bitmap;
        if (bitmap != null) {
            // The decoded logo is copied to a mutable ARGB_8888 bitmap; it is used twice, in the
            // QR centre and scaled down in the header.
            Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo).copy(Bitmap.Config.ARGB_8888, true);
            // mas_uid
            String shareUrl = "https://www.app-vendor.example/home/qrcode_jump/index/id/16?mas_uid=" + AppConfig.getInstance().getLoginInfo().getUid();
            // The share link carries the logged-in user's uid and is encoded as a black QR code
            // requested at 300 px.
            Bitmap newBitmap = QRCodeEncoder.syncEncodeQRCode(shareUrl, 300, Color.BLACK);
            newBitmap = addLogoToQRCode(newBitmap, logoBitmap);

            // Canvas height = view height + 70dp header + twice the QR height. For example, a 1500
            // px view, 70dp = 210 px and a 300 px QR give h = 2310.
            int w = v.getWidth(), h = v.getHeight() + QMUIDisplayHelper.dp2px(context, 70) + newBitmap.getHeight() * 2;
            // 创建一个空白的bitmap,用于后面做绘图工具的画板
            Bitmap resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint imgPaint = new Paint();
            imgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(context, R.color.bg_page_main_light));
            // Fills the whole canvas with the page background colour, so the header and footer are
            // not transparent.
            canvas.drawRect(new Rect(0, 0, w, h), paint);

            //绘制原图
            canvas.drawBitmap(bitmap, 0, QMUIDisplayHelper.dp2px(context, 70), imgPaint);

            //绘制二维码
            canvas.drawBitmap(newBitmap, w / 2f - newBitmap.getHeight() * 0.5f, h - newBitmap.getHeight() * 1.7f, imgPaint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(QMUIDisplayHelper.sp2px(context, 18));
            paint.setTextAlign(Paint.Align.CENTER);
            int shareTextHeight = newBitmap.getHeight();
            // The baseline at h − 0.3·qrH (2220 in the example) puts the download caption in the
            // gap under the QR code.
            canvas.drawText("MasWear App" + context.getString(R.string.text_download), w / 2f, h - shareTextHeight * 0.3f, paint);

            int newWidth = QMUIDisplayHelper.dp2px(context, 30);
            int newHeight = QMUIDisplayHelper.dp2px(context, 30);

            // Separate x and y factors scale the logo to exactly 30dp × 30dp, whatever its
            // original aspect ratio.
            float scaleWidth = newWidth / (float) logoBitmap.getWidth();
            float scaleHeight = newHeight / (float) logoBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap resizeBmp = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);

            canvas.drawBitmap(resizeBmp, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 20), imgPaint);
            paint.setTextSize(QMUIDisplayHelper.sp2px(context, 22));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.LEFT);
            // The bold title is left-aligned at x = 55dp, just right of the 30dp logo drawn at x =
            // 16dp; its baseline is at 45dp, inside the 70dp header.
            canvas.drawText("MasWear", QMUIDisplayHelper.dp2px(context, 55), QMUIDisplayHelper.dp2px(context, 45), paint);
            bitmap = resultBitmap;
        }
        return bitmap;
    }


    /**
     * 传入两张图片 合成
     * logo按原始图片宽度的三分之一等比缩放后居中绘制
     *
     * @param oriBitmap  原始图片
     * @param logoBitmap 生成二维码的logo图标
     * @return Bitmap
     */
    public static Bitmap addLogoToQRCode(Bitmap oriBitmap, Bitmap logoBitmap) {
        // If either bitmap is null, the QR code is returned unchanged.
        if (oriBitmap == null || logoBitmap == null) {
            return oriBitmap;
        }

        //传入图片的宽高
        final int width = oriBitmap.getWidth();
        final int height = oriBitmap.getHeight();
        final int logoWidth = logoBitmap.getWidth();
        final int logoHeight = logoBitmap.getHeight();
        Bitmap bmpRes = null;

        // The scale is chosen so the logo ends up one third of the QR width. For example, width
        // 300 and a 144 px logo give 100/144 ≈ 0.694, so the logo is drawn 100 px wide. y uses the
        // same factor, which keeps the logo's aspect ratio.
        float x_scale = (float) width * 1.0f / 3 / (float) logoWidth;
        float y_scale = x_scale;

        bmpRes = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bmpRes);
            canvas.drawBitmap(oriBitmap,0 ,0 , null);  //先画原始图片，再画logo
            // The scale is about the canvas centre, so a logo placed centred in unscaled
            // coordinates stays centred after shrinking.
            canvas.scale(x_scale, y_scale, (float) width / 2, (float) height / 2);
            canvas.drawBitmap(logoBitmap, (width - logoWidth) / 2f, (height - logoHeight) / 2f, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            // Any drawing failure yields null rather than a half-drawn bitmap.
            bmpRes = null;
        }
        return bmpRes;
    }


    /**
     * 根据给的View生成bitmap
     */
    public static Bitmap getAreaBitmap(Context context, View v) {
        return getAreaBitmapWithWaterMark(context, v, false);
    }


    /**
     * 保存图片到路径
     */
    public static boolean savePicture(Bitmap bm, String filePath, String filename) {
        if (bm == null)
            return false;
        // Creates the directory tree if absent before the file is opened.
        File foder = new File(filePath);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File file = new File(filePath + File.separator + filename);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Always encodes as JPEG at quality 100, whatever extension filename has;
                // try-with-resources closes the stream even on failure.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
