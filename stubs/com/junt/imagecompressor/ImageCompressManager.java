// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.junt.imagecompressor.bean.ImageInstance;
import com.junt.imagecompressor.config.CompressConfig;
import com.junt.imagecompressor.exception.CompressException;
import com.junt.imagecompressor.listener.ImageCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Compresses image files on a background thread as the CompressConfig says; made with builder(). */
public final class ImageCompressManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<String> paths;
    private final CompressConfig config;
    private final ImageCompressListener listener;

    private ImageCompressManager(Builder builder) {
        paths = new ArrayList<>(builder.paths);
        config = builder.config != null ? builder.config : CompressConfig.builder().build();
        listener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void start() {
        if (listener != null) {
            listener.onStart();
        }
        EXECUTOR.execute(() -> {
            List<ImageInstance> images = new ArrayList<>();
            int failed = 0;
            Exception lastError = null;
            for (String path : paths) {
                ImageInstance image = new ImageInstance(path);
                images.add(image);
                try {
                    image.setOutPutPath(compress(path, images.size()).getAbsolutePath());
                    if (!config.isKeepSource()) {
                        new File(path).delete();
                    }
                } catch (Exception e) {
                    failed++;
                    lastError = e;
                }
            }
            if (listener == null) {
                return;
            }
            if (failed == 0) {
                MAIN.post(() -> listener.onSuccess(images));
            } else {
                boolean all = failed == images.size();
                CompressException error = new CompressException(
                        failed + " of " + images.size() + " images failed: " + lastError.getMessage(), lastError);
                MAIN.post(() -> listener.onFail(all, images, error));
            }
        });
    }

    private File compress(String path, int index) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("image file not found: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int maxPixel = Math.max(1, config.getMaxPixel());
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxPixel) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = config.getBitmapConfig();
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        bitmap = scaleToFit(bitmap, maxPixel);

        Bitmap.CompressFormat format = config.getFormat();
        boolean lossless = format == Bitmap.CompressFormat.PNG;
        int quality = 90;
        byte[] bytes = encode(bitmap, format, quality);
        if (config.getCompressType() == CompressConfig.TYPE_PIXEL_AND_SIZE) {
            // Lower the quality first (lossy formats), then the size, until the file fits.
            while (bytes.length > config.getTargetSize() && !lossless && quality > 10) {
                quality -= 10;
                bytes = encode(bitmap, format, quality);
            }
            while (bytes.length > config.getTargetSize() && Math.min(bitmap.getWidth(), bitmap.getHeight()) > 32) {
                bitmap = scaleToFit(bitmap, (int) (Math.max(bitmap.getWidth(), bitmap.getHeight()) * 0.8f));
                bytes = encode(bitmap, format, quality);
            }
        }
        bitmap.recycle();

        File dir = config.getOutputDir() != null ? new File(config.getOutputDir()) : source.getParentFile();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("cannot create dir " + dir);
        }
        String ext = lossless ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + ext);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(bytes);
        }
        return out;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static Bitmap scaleToFit(Bitmap bitmap, int maxPixel) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= maxPixel) {
            return bitmap;
        }
        float scale = maxPixel / (float) longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, stream);
        return stream.toByteArray();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private CompressConfig config;
        private ImageCompressListener listener;

        public Builder paths(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        public Builder config(CompressConfig config) {
            this.config = config;
            return this;
        }

        public Builder listener(ImageCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts compressing; the listener hears how it went. */
        public void compress() {
            new ImageCompressManager(this).start();
        }
    }
}
