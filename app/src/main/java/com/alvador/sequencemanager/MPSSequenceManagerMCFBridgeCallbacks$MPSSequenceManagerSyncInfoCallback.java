/*
 * Converts a native sync-info result into a SyncInfoResult for the Kotlin function held by
 * MpsSyncInfoCallback. callbackJNI wraps a non-null McfTypeHolder in SequenceSyncInfo, reads the
 * sequence id and database id through native getters on AlvaDorModelsMCFBridgejniDispatcher, and
 * invokes the function once. It passes the filled result, or null when the holder was null.
 */
package com.alvador.sequencemanager;

import app.messaging.MpsSyncInfoCallback;
import app.messaging.NullChecks;
import app.messaging.SequenceSyncInfo;
import app.messaging.SyncInfoResult;

import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;

import kotlin.jvm.functions.Function1;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncInfoCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncInfoCallback() {}

    // Invoked from native code.
    private void callbackJNI(McfTypeHolder mcfTypeHolder) {
        SequenceSyncInfo sequenceSyncInfo;
        if (mcfTypeHolder == null) {
            sequenceSyncInfo = null;
        } else {
            sequenceSyncInfo = new SequenceSyncInfo(778159501, mcfTypeHolder);
        }
        Function1 onResult = ((MpsSyncInfoCallback) this).function;
        SyncInfoResult syncInfoResult;
        if (sequenceSyncInfo != null) {
            long sequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerSyncInfoGetSequenceIdNative(sequenceSyncInfo);
            String databaseId = AlvaDorModelsMCFBridgejniDispatcher.MPSSequenceManagerSyncInfoGetDatabaseIdNative(sequenceSyncInfo);
            // The database id must be non-null before it is stored, so a null from the native
            // getter stops here instead of reaching the function.
            NullChecks.checkNotNullValue(databaseId);
            syncInfoResult = new SyncInfoResult();
            syncInfoResult.sequenceId = sequenceId;
            syncInfoResult.databaseId = databaseId;
        } else {
            syncInfoResult = null;
        }
        // The function runs once per native call, with null meaning no sync info was supplied.
        onResult.invoke(syncInfoResult);
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncInfoCallback(int ignored) {}
}
