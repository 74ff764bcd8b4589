/*
 * Emits one list item per account into the FlowCollectorScope passed to invoke. Each item is built
 * by an AccountItemLambda that carries the shared click callback, the selection state and the
 * selection-required, loading and compact flags. The fields are copied into locals once, so every
 * item gets the same values, and invoke returns only Unit.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountListLambda extends LambdaBase implements Function1 {

    public final SectionContainer accounts;
    public final boolean requiresAccountSelection;
    public final SavedSetState selectedAccountIds;
    public final boolean loading;
    public final Function1 onAccountClick;
    public final boolean compactAccounts;

    public AccountListLambda(SectionContainer sessionInfos, Function1 onAccountClick, SavedSetState selectedAccountIds, boolean requiresAccountSelection, boolean loading, boolean compactAccounts) {
        super(1);
        this.accounts = sessionInfos;
        this.requiresAccountSelection = requiresAccountSelection;
        this.selectedAccountIds = selectedAccountIds;
        this.loading = loading;
        this.onAccountClick = onAccountClick;
        this.compactAccounts = compactAccounts;
    }

    @Override
    public Object invoke(Object arg) {
        FlowCollectorScope scope = (FlowCollectorScope) arg;
        Preconditions2.checkNotNull(scope);

        List items;
        SectionContainer container = accounts;
        // A null container or a null items list falls back to an empty list, so the loop adds no
        // items instead of failing.
        if (container == null || (items = container.items) == null) {
            items = EmptyList2.EMPTY;
        }

        boolean z = requiresAccountSelection;
        SavedSetState state = selectedAccountIds;
        boolean loading = this.loading;
        Function1 fn = onAccountClick;
        boolean isCompactAccount = this.compactAccounts;
        Iterator i = items.iterator();

        while (i.hasNext()) {
            // Each element must be a FieldEntry, or the cast fails. The same integer constant is
            // passed to item for every account.
            FieldEntry sessionInfo = (FieldEntry) i.next();
            FlowCollectorScope.item(scope, new AccountItemLambda(sessionInfo, fn, state, z, loading, isCompactAccount), -155070878);
        }
        return Unit.INSTANCE;
    }
}
