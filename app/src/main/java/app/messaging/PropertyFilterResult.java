/*
 * Pairs two sets; a record equals another only when both sets match through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class PropertyFilterResult extends DataClassSuper {
    public Set first;
    public Set second;

    public PropertyFilterResult() {
        super(0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof PropertyFilterResult && Preconditions2.areEqual(this.first, ((PropertyFilterResult) object).first) && Preconditions2.areEqual(this.second, ((PropertyFilterResult) object).second);
    }

    @Override
    public int hashCode() {
        // First is hashed through hashObject, and that value is then combined with second by
        // combineHash; these are the same fields equals compares.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.hashObject(this.first));
    }
}
