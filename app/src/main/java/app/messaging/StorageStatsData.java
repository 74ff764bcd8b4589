/*
 * Three storage figures in bytes: free, total and app. equals compares them exactly, hashCode
 * folds them in that order, and toString prints all three with their labels.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StorageStatsData extends DataClassSuper {

    public long freeStorageBytes;
    public long totalStorageBytes;
    public long appStorageBytes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageStatsData)) {
            return false;
        }
        StorageStatsData o = (StorageStatsData) other;
        // All three comparisons are exact long equality, with no tolerance for the byte counts
        // drifting.
        if (this.freeStorageBytes == o.freeStorageBytes) {
            if (this.totalStorageBytes == o.totalStorageBytes) {
                if (this.appStorageBytes == o.appStorageBytes) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashLong seeds the hash from the free bytes. totalStorageBytes is folded in next, and
        // appStorageBytes closes the chain through combineLongFinal.
        int h = StringFormatter3.hashLong(this.freeStorageBytes);
        h = StringFormatter3.combineLong(this.totalStorageBytes, h);
        return StringFormatter3.combineLongFinal(this.appStorageBytes, h);
    }

    @Override
    public String toString() {
        long free = this.freeStorageBytes;
        long total = this.totalStorageBytes;
        long app = this.appStorageBytes;
        // For free 1, total 2 and app 3, the builder holds StorageStatsData(freeStorageBytes=1,
        // totalStorageBytes=2, appStorageBytes=3 before the closing parenthesis is passed to
        // appendAndToString.
        StringBuilder sb = CollectionFactory.beginBuilder("StorageStatsData(freeStorageBytes=");
        sb.append(free);
        sb.append(", totalStorageBytes=");
        sb.append(total);
        sb.append(", appStorageBytes=");
        sb.append(app);
        return CollectionFactory.appendAndToString(")", sb);
    }

    public StorageStatsData() {
        super(0);
    }
}
