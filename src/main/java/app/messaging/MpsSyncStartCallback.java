/*
 * Starts a native sequence sync once a type holder is passed in. It reads a mobile config flag,
 * then calls the native start with the sequence id, the database id and three callbacks tied to
 * the owner's mpsClient. After that it marks the connection CONNECTED and notifies the sync event
 * listener when one is set.
 */
package app.messaging;

import com.facebook.messaging.modularsync.manager.impl.MessengerE2eeMpsMDCoreSyncManagerImpl;
import com.mcftypeholder.McfTypeHolder;
import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgejniDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MpsSyncStartCallback extends LambdaBase implements Function1 {
    public final MessengerE2eeMpsMDCoreSyncManagerImpl this$0;
    public final long $sequenceId;
    public final String $databaseId;

    public MpsSyncStartCallback(MessengerE2eeMpsMDCoreSyncManagerImpl owner, String databaseId, long sequenceId) {
        this.this$0 = owner;
        this.$sequenceId = sequenceId;
        this.$databaseId = databaseId;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        McfTypeHolder mcfTypeHolder = (McfTypeHolder) obj;
        Preconditions2.requireNonNullAt(mcfTypeHolder, 0);
        MpsClient mpsClient = this.this$0.mpsClient;
        long j2 = this.$sequenceId;
        String str = this.$databaseId;
        boolean paramEnabled = CoroutineUtils.isParamEnabled(MobileConfigProvider.getInstance(), 36321683732972560L);
        Preconditions2.requireNonNull(mcfTypeHolder);
        Preconditions2.requireNonNullString(str);
        // The three callbacks report initialized, already initialized and initialization failure
        // to the same mpsClient.
        MPSSequenceManagerMCFBridgejniDispatcher.MPSSequenceManagerStartSyncNative(
                mcfTypeHolder,
                j2,
                str,
                paramEnabled,
                new MpsSubscriptionInitializedCallback(mpsClient),
                new MpsSubscriptionAlreadyInitializedCallback(mpsClient),
                new MpsSubscriptionInitializationFailureCallback(mpsClient));
        // Status becomes CONNECTED as soon as the native call returns, without waiting for any of
        // those callbacks.
        this.this$0.getMdcoreConnectionStatusController().setStatus(ConnectionStatus.CONNECTED);
        CoreSyncEventListener coreSyncEventListener = this.this$0.coreSyncEventListener;
        if (coreSyncEventListener != null) {
            // The sequence id is passed for both of the first two arguments, and the last flag is
            // false.
            coreSyncEventListener.onSyncStart(this.$sequenceId, this.$sequenceId, false);
        }
        return Unit.INSTANCE;
    }
}
