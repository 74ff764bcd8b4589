/*
 * Records a zoom of a named type at a timestamp in milliseconds; equality, hashing and text output
 * all use both fields.
 */
package app.messaging;

public final class ZoomEntry {
    public long timestampMs;
    public String zoomType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoomEntry) {
            ZoomEntry zoomEntry = (ZoomEntry) obj;
            return this.timestampMs == zoomEntry.timestampMs && ObjectChecks.areEqual(this.zoomType, zoomEntry.zoomType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The zoom type string is mixed onto the hash of the timestamp, so equal entries give
        // equal hashes.
        return StringHashes.hashWithSeed(this.zoomType, HashHelpers.hashLong(this.timestampMs));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        return StringConcat.concatLongSuffix("ZoomEntry(timestampMs=", ", zoomType=", this.zoomType, ")", j);
    }
}
