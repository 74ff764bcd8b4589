/*
 * The cache key part of a tree built with a cache version: the schema it was built for and the
 * version.
 */
package app.messaging;

public final class CacheKeyInfo {
    public final String schema;
    public final int version;

    public CacheKeyInfo(String schema, int version) {
        this.schema = schema;
        this.version = version;
    }
}
