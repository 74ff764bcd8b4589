/*
 * Holds a FontZoneCache built with 0 and an LruCache3 built with 16.
 */
package app.messaging;

public final class FontLoaderHolder {
    public final FontZoneCache zoneCache = new FontZoneCache(0);
    public final LruCache3 map = new LruCache3(16);
}
