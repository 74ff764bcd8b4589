/*
 * Runs one of three captured calls, chosen by kind. Kind 0 builds flags from an owner and a
 * provider. Kind 1 looks up a marketplace message state in a per-session state store and, only if
 * an entry exists, refreshes the handler and reloads with the entry's range, items and timestamp.
 * Any other kind passes the argument to the invoker's callback and returns its result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDispatchFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    @NeverInline
    public InvokeDispatchFunction0(Object obj, Object obj2, int i) {
        super(0);
        this.kind = i;
        // The constructor's parameter order is swapped relative to the fields: its first argument
        // becomes argument, its second becomes receiver.
        this.receiver = obj2;
        this.argument = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                FlagsProvider flagsProvider = (FlagsProvider) this.receiver;
                return FlagsFactory.create((FlagsOwner) this.argument, flagsProvider);
            }
            case 1: {
                ActionHandler actionHandler = (ActionHandler) this.receiver;
                FbUserSession fbUserSession = actionHandler.userSession;
                // The state store is fetched for the handler's session from the service locator on
                // every run.
                StateStore stateStore = (StateStore) ServiceLocator.get(fbUserSession, 229415);
                MarketplaceMessageState marketplaceMessageState = (MarketplaceMessageState) this.argument;
                NullChecks.requireNotNull(marketplaceMessageState);
                StateEntry stateEntry = (StateEntry) stateStore.states.get(marketplaceMessageState);
                // With no entry for this state nothing is refreshed or reloaded, and Unit is still
                // returned.
                if (stateEntry != null) {
                    RangeState rangeState = stateEntry.range;
                    long j = stateEntry.timestamp;
                    List list = stateEntry.items;
                    // refresh runs before load, and load receives the entry's range, items and
                    // timestamp plus a fixed 2000L.
                    ActionHandler.refresh(actionHandler);
                    ActionHandler.load(fbUserSession, actionHandler, marketplaceMessageState, rangeState, list, j, 2000L);
                }
                return Unit.INSTANCE;
            }
            default:
                // Whatever the callback returns is passed straight back as the result.
                return ((Invoker) this.receiver).callback.invoke(this.argument);
        }
    }
}
