/*
 * Holds a string and a Long in volatile fields, plus a code, two flags and a name.
 */
package app.messaging;

public final class CachedValue2 {
    public volatile String cachedString;
    public volatile Long cachedLong;
    public Integer code;
    public boolean loaded;
    public boolean failed;
    public String name;
}
