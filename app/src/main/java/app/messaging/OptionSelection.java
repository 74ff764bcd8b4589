/*
 * Mutable option list with multiSelect, requiresItem and credits flags. The public constructor
 * yields an empty list and false flags. create null-checks the list, fills an instance from the
 * int constructor and ends with a volatile write. The int constructor alone leaves options null
 * and the flags false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

public final class OptionSelection extends DataClassSuper {
    public List options;
    public boolean credits;
    public boolean multiSelect;
    public boolean requiresItem;

    public OptionSelection() {
        super(0);
        this.options = EmptyLists.EMPTY;
        this.multiSelect = false;
        this.requiresItem = false;
        this.credits = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final OptionSelection create(List list, boolean z, boolean z2, boolean z3) {
        // A null list throws NullPointerException here, before any instance is created.
        list.getClass();
        OptionSelection optionSelection = new OptionSelection(0);
        optionSelection.options = list;
        optionSelection.multiSelect = z;
        optionSelection.requiresItem = z2;
        optionSelection.credits = z3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return optionSelection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionSelection) {
                OptionSelection optionSelection = (OptionSelection) obj;
                if (ObjectChecks.areEqual(this.options, optionSelection.options) && this.multiSelect == optionSelection.multiSelect && this.requiresItem == optionSelection.requiresItem && this.credits == optionSelection.credits) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains options, multiSelect, requiresItem, then credits, the same order in which equals
        // checks them.
        return BooleanHashHelper.combineFinal(this.credits, BooleanHashHelper.combine(this.requiresItem, BooleanHashHelper.combine(this.multiSelect, CoroutineUtils.hashOf(this.options))));
    }

    /**
     * Bare constructor used by create; it assigns nothing and skips the volatile write.
     */
    public OptionSelection(int i) {
        super(0);
    }
}
