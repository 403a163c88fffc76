/*
 * Wraps an OptionMap of native ad assets and reads each field by a fixed integer key with a
 * default. Text fields default to an empty string, the rating to 0.0 and images to null. Image
 * holds a URL with either pixel dimensions or a scale, and any field not set by the chosen
 * constructor stays 0. The generic get reads any key without a dedicated getter.
 */
package com.ucweb.union.ads;

import com.ucweb.union.base.data.OptionMap;

import java.util.List;

public final class NativeAdAssets {
    private final OptionMap assets;

    public NativeAdAssets(OptionMap assets) {
        this.assets = assets;
    }

    public final String getTitle() {
        // The title is key 100, description 101, call to action 102, rating 104 and price 105; a
        // missing entry yields the default passed here.
        return assets.get(100, "");
    }

    public final String getDescription() {
        return assets.get(101, "");
    }

    public final String getCallToAction() {
        return assets.get(102, "");
    }

    public final Double getRating() {
        return assets.get(104, 0.0);
    }

    public final String getPrice() {
        return assets.get(105, "");
    }

    public final Image getIcon() {
        // The icon is one Image under key 201, while covers are a list under key 301; both are
        // null when absent.
        return assets.get(201, null);
    }

    public final Image getCover() {
        List<Image> covers = getCovers();
        // Returns the first entry of the covers list, or null when no list is stored or it is empty.
        return covers == null || covers.isEmpty() ? null : covers.get(0);
    }

    public final List<Image> getCovers() {
        return assets.get(301, null);
    }

    /**
     * The caller picks T through the default or the assignment target, and the stored value is
     * returned as that type.
     */
    public final <T> T get(int key, T dValue) {
        return assets.get(key, dValue);
    }

    public static class Image {
        private final String url;
        private final double scale;
        private final int width;
        private final int height;

        public Image(String url) {
            this.url = url;
            width = 0;
            height = 0;
            scale = 0.0;
        }

        /**
         * Dimensions are stored as given, and scale stays 0.0.
         */
        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
            scale = 0.0;
        }

        /**
         * For example, new Image(url, 2.0) yields width 0, height 0 and scale 2.0.
         */
        public Image(String url, double scale) {
            this.url = url;
            width = 0;
            height = 0;
            this.scale = scale;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public double getScale() {
            return scale;
        }
    }
}
