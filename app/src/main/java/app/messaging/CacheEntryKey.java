/*
 * A preference key built from a parent key and a child name, or from a whole path.
 */
package app.messaging;

public class CacheEntryKey extends PrefKey {
    public CacheEntryKey(CacheEntryKey parent, String keyName) {
        super(parent.key + keyName);
    }

    public CacheEntryKey(String keyName) {
        super(keyName);
    }
}
