/*
 * A header item for past tasks. Unlike ActiveTaskManagementHeaderItem it stores its index, and
 * both equality and hash depend only on that index.
 */
package app.messaging;

public final class PastTaskManagementHeaderItem implements ListItem {
    public int index;

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PastTaskManagementHeaderItem) {
                PastTaskManagementHeaderItem pastTaskManagementHeaderItem = (PastTaskManagementHeaderItem) obj;
                if (this.index == pastTaskManagementHeaderItem.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, e.g. index 5 hashes to 5, so equal items hash alike.
        return this.index;
    }

    @Override
    public final String toString() {
        return CoroutineErrors.concatInt("PastTaskManagementHeader(index=", this.index);
    }
}
