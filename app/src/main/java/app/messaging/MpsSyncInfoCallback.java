/*
 * Sync-info callback for the sequence manager bridge that passes 0 to the base and holds a
 * Function1 instead of a delegate.
 */
package app.messaging;

import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncInfoCallback;

import kotlin.jvm.functions.Function1;

public final class MpsSyncInfoCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncInfoCallback {
    public final Function1 function;

    public MpsSyncInfoCallback(Function1 function) {
        super(0);
        this.function = function;
    }
}
