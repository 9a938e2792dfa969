// Stand-in for Google Maps (com.google.android.gms:play-services-maps, not served): a FrameLayout that draws its map's lines and markers (no tiles)
// around the camera target, and keeps the camera across a saved instance state.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "camera";

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]),
                    (float) camera[2], (float) camera[3], (float) camera[4])));
        }
    }

    /** Hands the map over on the main thread, after the caller's onCreate. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    // The plain map loads no tiles and holds no location updates, so the lifecycle has nothing to start or free.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    /** A point's place in the Mercator world, 0..1 on both axes. */
    private static PointF world(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return new PointF((float) ((p.longitude + 180) / 360),
                (float) (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)));
    }

    private float worldSize(float zoom) {
        return (float) (256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom));
    }

    private PointF toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        PointF w = world(p);
        PointF t = world(c.target);
        float size = worldSize(c.zoom);
        // Tilt and bearing are ignored, while Google Maps tilts and rotates the view by them.
        return new PointF(getWidth() / 2f + (w.x - t.x) * size, getHeight() / 2f + (w.y - t.y) * size);
    }

    /** The camera centred on the bounds, zoomed so they fill the view less the padding. */
    CameraPosition fit(LatLngBounds bounds, int padding, CameraPosition current) {
        PointF sw = world(bounds.southwest);
        PointF ne = world(bounds.northeast);
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float span = Math.max((ne.x - sw.x) / Math.max(1, getWidth() - 2 * padding), (sw.y - ne.y) / Math.max(1, getHeight() - 2 * padding));
        // Before layout (width 0) the zoom falls back to 21, whereas Google Maps rejects a bounds
        // update on a map that has not been laid out.
        float zoom = span <= 0 || getWidth() == 0 ? 21 : (float) (Math.log(1 / span / worldSize(0)) / Math.log(2));
        return new CameraPosition(center, Math.max(2, Math.min(21, zoom)), current.tilt, current.bearing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            PointF last = null;
            for (LatLng point : line.getPoints()) {
                PointF p = toScreen(point);
                if (last != null) {
                    canvas.drawLine(last.x, last.y, p.x, p.y, paint);
                }
                last = p;
            }
        }
        for (Marker marker : map.getMarkers()) {
            MarkerOptions options = marker.getOptions();
            Bitmap icon = options.getIcon() == null ? null : options.getIcon().getBitmap();
            // A marker without an icon is not drawn; Google Maps shows its default pin instead.
            if (icon != null && options.getPosition() != null) {
                PointF p = toScreen(options.getPosition());
                canvas.drawBitmap(icon, p.x - icon.getWidth() * options.getAnchorU(), p.y - icon.getHeight() * options.getAnchorV(), null);
            }
        }
    }
}
