// Stand-in for the vendor's camera module (basecamera.module, not served): a plain camera screen. There is
// no sensor: a shot saves the (blank) preview as a JPEG in the app's pictures folder. The screen announces
// itself with enterCamera_for_dev and its end with exitCamera_for_dev, shoots on the shutter button or on
// the takePhoto broadcast (the watch's shutter), and closes on exitCamera_for_app(_with_disconnect).
package basecamera.module.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import basecamera.module.cfg.CameraSateHelper;

public class BaseCameraTakePhotoActivity extends Activity {

    private static final String ACTION = "MasWear.com.simpleCamera.";

    private FrameLayout preview;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((ACTION + "takePhoto").equals(intent.getAction())) {
                takePhoto();
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        Button shutter = new Button(this);
        shutter.setText(android.R.string.ok);
        shutter.setOnClickListener(v -> takePhoto());
        preview.addView(shutter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(preview);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION + "takePhoto");
        filter.addAction(ACTION + "exitCamera_for_app");
        filter.addAction(ACTION + "exitCamera_for_app_with_disconnect");
        registerReceiver(receiver, filter);
        sendBroadcast(new Intent(ACTION + "enterCamera_for_dev"));
    }

    private void takePhoto() {
        int width = Math.max(1, preview.getWidth());
        int height = Math.max(1, preview.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            CameraSateHelper.getInstance().notifySuccess(file.getAbsolutePath());
        } catch (IOException e) {
            CameraSateHelper.getInstance().notifyFailure(-1);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        sendBroadcast(new Intent(ACTION + "exitCamera_for_dev"));
        super.onDestroy();
    }
}
