/*
 * Keeps one process-wide player that loops the default ringtone and stops it on request. init must
 * run before getLostPlayUtil returns a non-null instance. play and stop share the single
 * mediaPlayer field, and play stops any earlier player first, so only one plays at a time.
 */
package com.lanremex.dasfit.ble.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import com.ys.module.log.LogUtils;

/**
 * Rings the phone when the watch looks for it (find phone).
 */
public class SoundPlayUtil {
    private static SoundPlayUtil lostPlayUtil;
    private final Context context;
    private MediaPlayer mediaPlayer;

    private SoundPlayUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Only the application context is stored, so the singleton holds no Activity.
        lostPlayUtil = new SoundPlayUtil(context.getApplicationContext());
    }

    public static SoundPlayUtil getLostPlayUtil() {
        return lostPlayUtil;
    }

    /**
     * Loops the default ringtone until stop.
     */
    public void play() {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            // Alarm usage has the sound treated as an alarm for audio routing and volume.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            mediaPlayer.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            mediaPlayer.setLooping(true);
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtils.e("SoundPlayUtil play: " + e);
            // On any setup failure the half-built player is released and the field cleared, so a
            // later stop() does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
