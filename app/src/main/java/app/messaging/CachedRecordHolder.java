/*
 * Mutable CachedRecord slot; both constructors leave it null.
 */
package app.messaging;

public final class CachedRecordHolder {
    public CachedRecord cachedRecord;

    public CachedRecordHolder() {
        cachedRecord = null;
    }

    public CachedRecordHolder(int i) {}
}
