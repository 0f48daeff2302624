// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor.config;

import android.graphics.Bitmap;

/** How images are compressed; made with builder(). */
public class CompressConfig {
    /** Only scale the image down to maxPixel. */
    public static final int TYPE_PIXEL = 1;
    /** Scale down to maxPixel, then lower quality / size until the file is at most targetSize bytes. */
    public static final int TYPE_PIXEL_AND_SIZE = 2;

    private boolean keepSource = true;
    private int compressType = TYPE_PIXEL_AND_SIZE;
    private int maxPixel = 1280;
    private int targetSize = 200 * 1024;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private String outputDir;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isKeepSource() {
        return keepSource;
    }

    public int getCompressType() {
        return compressType;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getTargetSize() {
        return targetSize;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    /** Null: next to each source image. */
    public String getOutputDir() {
        return outputDir;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        /** False deletes each source image once it is compressed. */
        public Builder keepSource(boolean keepSource) {
            config.keepSource = keepSource;
            return this;
        }

        /** TYPE_PIXEL or TYPE_PIXEL_AND_SIZE. */
        public Builder comPressType(int type) {
            config.compressType = type;
            return this;
        }

        /** Longest side of the output, in pixels. */
        public Builder maxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /** Largest output file, in bytes. */
        public Builder targetSize(int targetSize) {
            config.targetSize = targetSize;
            return this;
        }

        public Builder format(Bitmap.CompressFormat format, Bitmap.Config bitmapConfig) {
            config.format = format;
            config.bitmapConfig = bitmapConfig;
            return this;
        }

        public Builder outputDir(String outputDir) {
            config.outputDir = outputDir;
            return this;
        }

        public CompressConfig build() {
            return config;
        }
    }
}
