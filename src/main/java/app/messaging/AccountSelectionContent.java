/*
 * Holds an accounts section, a selected-id set, click and toggle callbacks and three display flags
 * so that AccountGroupComposables.AccountGroupCard can be run again with identical inputs. invoke
 * pulls the composer out of its arguments, forwards every captured value in the card's own
 * parameter order and returns Unit.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionContent extends Lambda implements Function2 {
    public final SectionContainer $accounts;
    public final boolean $requiresAccountSelection;
    public final boolean $compactAccounts;
    public final boolean $loading;
    public final AccountIdSet $selectedAccountIds;
    public final Function1 $onAccountClick;
    public final Modifier $modifier;
    public final Function0 $onGroupToggled;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor's parameter order differs from the call order in invoke, and n and n2 land
     * in $$changed and $$default, so callers must pass values in this constructor order.
     */
    public AccountSelectionContent(Modifier modifier, SectionContainer accounts, Function0 onGroupToggled, Function1 onAccountClick, AccountIdSet selectedAccountIds, int n, int n2, boolean requiresAccountSelection, boolean compactAccounts, boolean loading) {
        super(2);
        this.$accounts = accounts;
        this.$requiresAccountSelection = requiresAccountSelection;
        this.$compactAccounts = compactAccounts;
        this.$loading = loading;
        this.$selectedAccountIds = selectedAccountIds;
        this.$onAccountClick = onAccountClick;
        this.$modifier = modifier;
        this.$onGroupToggled = onGroupToggled;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        // Only $$changed is rewritten through ChangeFlags.update; the flags, the section and the
        // selection set are forwarded as captured.
        AccountGroupComposables.AccountGroupCard(composer, this.$modifier, this.$accounts, this.$onGroupToggled, this.$onAccountClick, this.$selectedAccountIds, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$requiresAccountSelection, this.$compactAccounts, this.$loading);
        return Unit.INSTANCE;
    }
}
