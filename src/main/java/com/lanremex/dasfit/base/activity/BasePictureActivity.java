/*
 * camera, gallery and galleryWithoutCrop each launch PictureSelector with a fixed request code.
 * For either code, onActivityResult forwards the picked media to onImageSelect when the result is
 * OK. The gallery loads thumbnails through GlideEngine, allows one image and hides its camera
 * tile.
 */
package com.lanremex.dasfit.base.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.lanremex.dasfit.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A screen that takes a picture with the camera or picks one from the gallery; the result arrives
 * in onImageSelect.
 */
public abstract class BasePictureActivity extends BaseActivity {

    protected abstract void onImageSelect(List<LocalMedia> list);

    /**
     * Takes a photo, cropped square.
     */
    public void camera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Picks one image, cropped square.
     */
    public void gallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Like gallery, but the image comes back uncropped, so its size and aspect ratio are
     * unchanged.
     */
    public void galleryWithoutCrop() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, whose result is not OK, never reaches onImageSelect. Camera and
        // gallery share this path, so the subclass is not told which one produced the image.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // Returns a list even in SINGLE mode, where it holds the one chosen image.
            onImageSelect(PictureSelector.obtainMultipleResult(data));
        }
    }
}
