/*
 * A list item for a loading placeholder row at a position. Equality and hash come from the index
 * alone, so two placeholders at the same index count as the same item.
 */
package app.messaging;

public final class LoadingTaskHeader implements ListItem {
    public int index;

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadingTaskHeader) {
                LoadingTaskHeader loadingTaskHeader = (LoadingTaskHeader) obj;
                if (this.index == loadingTaskHeader.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The index is used as the hash directly, e.g. index 3 hashes to 3.
        return this.index;
    }

    @Override
    public final String toString() {
        return CoroutineErrors.concatInt("Loading(index=", this.index);
    }
}
