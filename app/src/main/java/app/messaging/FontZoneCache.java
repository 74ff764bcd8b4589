/*
 * The lock object that FontLoaderHolder keeps beside its LruCache3 of font results, as font
 * loaders guard such a cache; it keeps the value it is built with (FontLoaderHolder gives 0).
 */
package app.messaging;

public final class FontZoneCache {
    public final int value;

    public FontZoneCache(int value) {
        this.value = value;
    }
}
