/*
 * A stateless list header: every instance equals every other, the index is always 0, the hash is
 * 0, and the text shows index 0.
 */
package app.messaging;

public final class ActiveTaskManagementHeaderItem implements ListItem {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActiveTaskManagementHeaderItem);
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return CoroutineErrors.concatInt("ActiveTaskManagementHeader(index=", 0);
    }
}
