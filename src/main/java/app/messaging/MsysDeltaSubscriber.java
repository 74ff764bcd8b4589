/*
 * Starts one delta subscription per sync state, launching it on the compute dispatcher and storing
 * the launched handle back in the state.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.function.BiConsumer;

public final class MsysDeltaSubscriber implements BiConsumer {
    public final SessionCache3 source;

    public MsysDeltaSubscriber(SessionCache3 source) {
        this.source = source;
    }

    @Override
    public void accept(Object syncGroupType, Object syncState) {
        MsysSyncState syncStateArg = (MsysSyncState) syncState;
        Preconditions2.checkNotNullArgument(syncGroupType);
        Preconditions2.checkNotNullParameter(syncStateArg);

        ButtonGroupModel deltaEventFlow = ButtonGroupModel.create(syncGroupType, this.source, 32);

        // A non-null syncState means a subscription was already launched, so a repeat call only
        // logs a warning and returns.
        if (syncStateArg.syncState != null) {
            Logger7.INSTANCE.w("MsysDeltaEventFlow", Strings2.concatWithInt("Already subscribed to MsysDeltaEventFlow for sync group ", syncStateArg.syncType));
            return;
        }
        CoroutineDispatcher sc = DispatcherProvider.getComputeDispatcher();
        // Storing the launch result in syncState is what makes the repeat check above work.
        syncStateArg.syncState = CoroutineLauncher2.launch(LinkageEvent.createSubscription(deltaEventFlow, syncStateArg, null, 56), sc);
    }
}
