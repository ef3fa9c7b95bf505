package com.ixrirel.qbag.ui.activity.capture;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ixrirel.qbag.util.ToastUtil;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Scans a code from the back camera's preview and returns its text as the extra "codedContent"
 * with RESULT_OK. Back leaves with RESULT_CANCELED. Without a camera it says so and closes.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ZxingConfig config;
    private ViewfinderView viewfinderView;
    private SurfaceHolder surfaceHolder;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private int cameraRotation;
    private Camera.Size previewSize;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    // true while a frame is being decoded; frames arriving meanwhile are skipped
    private volatile boolean decoding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        if (Camera.getNumberOfCameras() == 0) {
            new ToastUtil(this).showDefault("没有可用的相机");
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewfinderView = new ViewfinderView(this, config);
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        back.setPadding(40, 40, 40, 40);
        back.setOnClickListener(v -> finish());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(this);
        title.setText(config.getTitle());
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(0, 40, 0, 40);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        setContentView(root);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, config.isDecodeBarCode()
                ? EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39)
                : EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultCallback(viewfinderView));
        reader.setHints(hints);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || isFinishing()) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = Camera.getNumberOfCameras() - 1; i >= 0; i--) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
            }
        }
        Camera.getCameraInfo(id, info);
        try {
            camera = Camera.open(id);
            // the page stays upright, so the picture turns by the sensor's own angle
            cameraRotation = info.orientation;
            camera.setDisplayOrientation(cameraRotation);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            closeCamera();
            new ToastUtil(this).showDefault("无法打开相机");
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Handler handler = decodeHandler;
        if (decoding || handler == null || previewSize == null || data == null) {
            return;
        }
        decoding = true;
        int width = previewSize.width;
        int height = previewSize.height;
        handler.post(() -> decode(data, width, height));
    }

    /**
     * Runs on the decode thread. The frame's brightness plane is turned upright and the decode
     * area of the screen is cut out of it.
     */
    private void decode(byte[] data, int width, int height) {
        boolean turned = cameraRotation == 90 || cameraRotation == 270;
        byte[] upright = rotate(data, width, height, cameraRotation);
        int uprightWidth = turned ? height : width;
        int uprightHeight = turned ? width : height;
        // the preview fills the screen, so screen and picture differ only in scale
        Rect area = viewfinderView.getDecodeArea();
        int left = 0;
        int top = 0;
        int cropWidth = uprightWidth;
        int cropHeight = uprightHeight;
        if (!area.isEmpty()) {
            left = area.left * uprightWidth / viewfinderView.getWidth();
            top = area.top * uprightHeight / viewfinderView.getHeight();
            cropWidth = Math.max(Math.min(area.width() * uprightWidth / viewfinderView.getWidth(), uprightWidth - left), 1);
            cropHeight = Math.max(Math.min(area.height() * uprightHeight / viewfinderView.getHeight(), uprightHeight - top), 1);
        }
        viewfinderView.setSourceSize(cropWidth, cropHeight);
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(upright, uprightWidth, uprightHeight,
                    left, top, cropWidth, cropHeight, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        if (result == null) {
            decoding = false;
            return;
        }
        String text = result.getText();
        runOnUiThread(() -> onDecoded(text));
    }

    /**
     * The brightness plane (the first width*height bytes of an NV21 frame) turned clockwise by
     * degrees.
     */
    static byte[] rotate(byte[] data, int width, int height, int degrees) {
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = data[y * width + x];
                switch (degrees) {
                    case 90:
                        out[x * height + height - 1 - y] = value;
                        break;
                    case 180:
                        out[(height - 1 - y) * width + width - 1 - x] = value;
                        break;
                    case 270:
                        out[(width - 1 - x) * height + y] = value;
                        break;
                    default:
                        out[y * width + x] = value;
                        break;
                }
            }
        }
        return out;
    }

    private void onDecoded(String text) {
        if (isFinishing()) {
            return;
        }
        if (config.isPlayBeep()) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            new Handler(getMainLooper()).postDelayed(tone::release, 300);
        }
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        Intent data = new Intent();
        data.putExtra("codedContent", text);
        setResult(RESULT_OK, data);
        finish();
    }
}
