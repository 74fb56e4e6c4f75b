package com.dorvobex.yingjizhushou.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the phone's camera (a device) as the QR scanner uses it: while the preview runs it
 * hands a frame every FRAME_INTERVAL ms, the luminance (the Y plane of the camera's YUV frame) of
 * the picture in front of it. That picture is the image file named by the system property
 * "camera.image", else camera.png in the app's files folder; with neither there are no frames.
 */
public class CameraManager {

    public interface PreviewCallback {
        void onPreviewFrame(byte[] luminance, int width, int height);
    }

    public static final long FRAME_INTERVAL = 300;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PreviewCallback previewCallback;
    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            deliverFrame();
            handler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    public File imageFile() {
        String path = System.getProperty("camera.image");
        return path != null ? new File(path) : new File(context.getFilesDir(), "camera.png");
    }

    public void startPreview(PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    public void stopPreview() {
        handler.removeCallbacks(frame);
        previewCallback = null;
    }

    public void deliverFrame() {
        File file = imageFile();
        Bitmap picture = null;
        if (file.isFile()) {
            byte[] image = new byte[(int) file.length()];
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.readFully(image);
                picture = BitmapFactory.decodeByteArray(image, 0, image.length);
            } catch (IOException e) {
                // Unreadable: no frame this time.
            }
        }
        if (picture == null || previewCallback == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
        }
        previewCallback.onPreviewFrame(luminance, width, height);
    }
}
