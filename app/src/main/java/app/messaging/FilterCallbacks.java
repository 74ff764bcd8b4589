/*
 * Bundles a filter list, a set of selected ids and two callbacks. equals and hashCode cover all
 * four fields, so two instances match only if their callback objects are also equal under
 * areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FilterCallbacks extends DataClassSuper {
    public List filters;
    public Set selectedIds;
    public Function1 onSelect;

    public Function1 onFilter;

    public FilterCallbacks() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterCallbacks)) return false;
        FilterCallbacks filterCallbacks = (FilterCallbacks) other;
        if (!EqualityHelper.areEqual(this.filters, filterCallbacks.filters)) return false;
        if (!EqualityHelper.areEqual(this.selectedIds, filterCallbacks.selectedIds)) return false;
        // onFilter is checked before onSelect, and hashCode folds them in the same order, so both
        // methods stay aligned on field order.
        if (!EqualityHelper.areEqual(this.onFilter, filterCallbacks.onFilter)) return false;
        return EqualityHelper.areEqual(this.onSelect, filterCallbacks.onSelect);
    }

    @Override
    public int hashCode() {
        // Starts from the filters hash alone, with no multiplier applied before the next helper
        // call.
        int result = CoroutineUtils.hashOf(this.filters);
        result = StringFormatter3.combineObjectHash(this.selectedIds, result);
        result = StringFormatter3.combineObjectHash(this.onFilter, result);
        result = CoroutineUtils.combineHashWith(this.onSelect, result);
        return result;
    }
}
