/*
 * Replays one AccountGroupComposables.AccountGroupList call for an AccountGroup, with its account
 * lookup, selected ids, the group-toggle and account-click callbacks, and the flags that require
 * selection, enable interaction and compact the accounts. The composer comes from
 * LayoutHelpers.asComposer, and invoke always returns Unit.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountGroupLambda extends LambdaBase implements SuspendFunction2 {
   public final AccountGroup $group;
   public final ImmutableMap $accountsById;
   public final boolean $requiresAccountSelection;
   public final SavedSetState $selectedAccountIds;
   public final boolean $enabled;
   public final Function1 $onAccountClick;
   public final boolean $compactAccounts;
   public final Modifier $modifier;
   public final Function0 $onGroupToggled;
   public final int $$changed;
   public final int $$default;

   /**
    * Callbacks come before the lookup and selection state. The three booleans close the list in
    * requiresAccountSelection, enabled, compactAccounts order, which must match the call below.
    */
   public AccountGroupLambda(Modifier modifier, AccountGroup group, Function0 onGroupToggled, Function1 onAccountClick, ImmutableMap accountsById, SavedSetState selectedAccountIds, int changed, int defaultMask, boolean requiresAccountSelection, boolean enabled, boolean compactAccounts) {
      super(2);
      this.$group = group;
      this.$accountsById = accountsById;
      this.$requiresAccountSelection = requiresAccountSelection;
      this.$selectedAccountIds = selectedAccountIds;
      this.$enabled = enabled;
      this.$onAccountClick = onAccountClick;
      this.$compactAccounts = compactAccounts;
      this.$modifier = modifier;
      this.$onGroupToggled = onGroupToggled;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // onGroupToggled is a Function0 and onAccountClick a Function1, so swapping them would not
      // compile. Swapping two of the trailing booleans would compile and change the behavior. Only
      // $$changed is converted with ChangeFlags.changedBits.
      AccountGroupComposables.AccountGroupList(composer, this.$modifier, this.$group, this.$onGroupToggled, this.$onAccountClick, this.$accountsById, this.$selectedAccountIds, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$requiresAccountSelection, this.$enabled, this.$compactAccounts);
      return Unit.INSTANCE;
   }
}
