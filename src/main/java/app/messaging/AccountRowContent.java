/*
 * Composable content for one account row in a connector dialog. It checks whether the account's id
 * is in the selected-id set, disables the row while loading, and passes these along with the
 * compact flag and the click callback to ConnectorDialog.AccountRow.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccountRowContent extends LambdaBase implements Function3 {
    public final ChipItem $account;
    public final boolean $requiresAccountSelection;
    public final SavedSetState $selectedAccountIds;
    public final boolean $loading;
    public final Function1 $onAccountClick;
    public final boolean $compactAccounts;

    public AccountRowContent(ChipItem accountModel, Function1 onAccountClick, SavedSetState selectedAccountIds, boolean requiresAccountSelection, boolean loading, boolean compactAccounts) {
        super(3);
        this.$account = accountModel;
        this.$requiresAccountSelection = requiresAccountSelection;
        this.$selectedAccountIds = selectedAccountIds;
        this.$loading = loading;
        this.$onAccountClick = onAccountClick;
        this.$compactAccounts = compactAccounts;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils2.unboxInt(changedArg);
        // When the composer can skip and the flag bit shows no change, the row is not redrawn.
        if (LayoutHelpers.flagBit(composer, changed, ColorUtils2.isNotSkippingFlagBit4(changed))) {
            ChipItem accountModel = this.$account;
            boolean requiresSelection = this.$requiresAccountSelection;
            // Selection is looked up by account id, so two account models with the same id show
            // the same selected state.
            boolean contains = $selectedAccountIds.contains(accountModel.id);
            // The row is enabled only while no load is in progress.
            boolean enabled = !this.$loading;
            ConnectorDialog.AccountRow(composer, null, accountModel, $onAccountClick, 0, 64, requiresSelection, contains, enabled, $compactAccounts);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
