/*
 * Scans camera preview frames for a QR code and returns the first text it decodes. The reader is
 * set up once in onCreate. The camera runs only between onResume and onPause. Each frame is
 * decoded and the reader reset afterwards. The first success stops the preview and finishes the
 * activity with that result.
 */
package com.dorvobex.yingjizhushou.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dorvobex.yingjizhushou.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner: decodes the camera's frames until one holds a QR code, then returns its text as the
 * extra "QRScanResult" with RESULT_OK (callers start it for request 11002). Back cancels.
 */
public class CaptureActivity extends Activity implements CameraManager.PreviewCallback {

    public static final String RESULT_KEY = "QRScanResult";

    public CameraManager cameraManager;
    public final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View preview = new View(this);
        preview.setBackgroundColor(Color.BLACK);
        setContentView(preview);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limits the reader to QR codes and trades speed for a more thorough search.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        cameraManager = new CameraManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager.startPreview(this);
    }

    @Override
    protected void onPause() {
        cameraManager.stopPreview();
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] luminance, int width, int height) {
        // The whole frame is the crop area, unmirrored, read as a luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            cameraManager.stopPreview();
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, result.getText()));
            finish();
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next.
        } finally {
            // Runs after every frame, whether it decoded or not, so no reader state carries into
            // the next decode.
            reader.reset();
        }
    }
}
