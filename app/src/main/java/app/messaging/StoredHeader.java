/*
 * The stored header row of a merged space: its key, the record ids of its anchor, floor and end
 * (null while the space is open), and its status. Compared and hashed on all five fields.
 */
package app.messaging;

import java.util.Objects;

public final class StoredHeader {
    public String key;
    public long anchorId;
    public long floorId;
    public Long endId;
    public int status;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredHeader)) {
            return false;
        }
        StoredHeader other = (StoredHeader) obj;
        return Objects.equals(key, other.key) && anchorId == other.anchorId && floorId == other.floorId
                && Objects.equals(endId, other.endId) && status == other.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, anchorId, floorId, endId, status);
    }

    @Override
    public String toString() {
        return "StoredHeader(key=" + key + ", anchorId=" + anchorId + ", floorId=" + floorId + ", endId=" + endId
                + ", status=" + status + ")";
    }
}
