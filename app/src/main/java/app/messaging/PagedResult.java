/*
 * Pairs an int count with a list of values; two instances are equal only when both the count and
 * the list match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PagedResult extends DataClassSuper {
    public int count;
    public List values;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PagedResult) {
            PagedResult other = (PagedResult) obj;
            return this.count == other.count && Preconditions2.areEqual(this.values, other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The count is multiplied by 31 first and passed as the seed into which combineHash folds
        // the list's hash.
        return CoroutineUtils.combineHash(this.values, this.count * 31);
    }

    public PagedResult() {
        super(0);
    }
}
