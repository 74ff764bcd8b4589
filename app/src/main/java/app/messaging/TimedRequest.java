/*
 * Request value holding a name, a list of items and a boxed retry count. Equality compares the
 * three fields through areEqual, and hashCode folds the name, then the items, then the count.
 */
package app.messaging;

import java.util.List;

public final class TimedRequest extends RequestBase {
    public Long retryCount;
    public String name;
    /**
     * The list is held by reference, so changing it later changes both equality and the hash.
     */
    public List items;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimedRequest) {
                TimedRequest req = (TimedRequest) other;
                if (Preconditions2.areEqual(this.name, req.name)
                        && Preconditions2.areEqual(this.items, req.items)
                        && Preconditions2.areEqual(this.retryCount, req.retryCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = CoroutineUtils.hashOrZero(this.name);
        int hash = StringFormatter3.combineHash(this.items, nameHash) + BooleanHashHelper.seedHash();
        return StringFormatter3.nullSafeHash(this.retryCount) + hash * 31;
    }
}
