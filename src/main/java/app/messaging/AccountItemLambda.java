/*
 * Captures the arguments for an account row and draws it through AccountRow when invoked with a
 * composer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountItemLambda extends Lambda implements Function2 {
    public final FieldEntry $account;
    public final boolean $requiresAccountSelection;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function1 $onAccountClick;
    public final boolean $compact;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The four booleans map in order to $requiresAccountSelection, $selected, $enabled and
     * $compact; i is stored as $$changed and i2 as $$default.
     */
    public AccountItemLambda(
            Modifier modifier2,
            FieldEntry fieldEntryHatchStatus,
            Function1 function1,
            int i,
            int i2,
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4) {
        super(2);
        this.$account = fieldEntryHatchStatus;
        this.$requiresAccountSelection = z;
        this.$selected = z2;
        this.$enabled = z3;
        this.$onAccountClick = function1;
        this.$compact = z4;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // Only $$changed is converted through ChangeFlags.asChanged, and the booleans are passed
        // last in the same order the constructor took them.
        AccountGroupComposables.AccountRow(composer, this.$modifier, this.$account, this.$onAccountClick, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$requiresAccountSelection, this.$selected, this.$enabled, this.$compact);
        return Unit.INSTANCE;
    }
}
