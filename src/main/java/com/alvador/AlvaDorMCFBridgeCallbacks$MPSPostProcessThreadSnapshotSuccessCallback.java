/*
 * Builds one ThreadSnapshot from a native snapshot result and resumes the continuation of the
 * PostProcessSingleCallback that this must be, with the snapshot wrapped in an ObjectHolder5. The
 * holder is first wrapped in a SnapshotResultWrapper with tag 1858104731. Four native getters read
 * from that wrapper the thread fbid, local activity timestamp, local read watermark and latest
 * sequence id.
 */
package com.alvador;

import app.messaging.ObjectHolder5;
import app.messaging.PostProcessSingleCallback;
import app.messaging.ResumeHandler;
import app.messaging.SnapshotResultWrapper;
import app.messaging.ThreadSnapshot;

import com.mcftypeholder.McfTypeHolder;

import redex.$StoreFenceHelper;

public abstract class AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotSuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotSuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotSuccessCallback(final int i) {
    }

    private void callbackJNI(final McfTypeHolder mcfTypeHolder) {
        final SnapshotResultWrapper snapshotResultWrapper = new SnapshotResultWrapper(1858104731, mcfTypeHolder);
        final ResumeHandler continuation = ((PostProcessSingleCallback)this).continuation;
        final long threadFbid = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetThreadFbidNative(snapshotResultWrapper);
        final long localActivityTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLocalActivityTimestampMsNative(snapshotResultWrapper);
        final long localReadWatermarkTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLocalReadWatermarkTimestampMsNative(snapshotResultWrapper);
        final long latestSequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLatestSequenceIdNative(snapshotResultWrapper);
        // All four values are read before the object is built, so a throwing getter leaves the
        // continuation unresumed.
        final ThreadSnapshot threadSnapshot = new ThreadSnapshot();
        threadSnapshot.threadFbid = threadFbid;
        threadSnapshot.localActivityTimestampMs = localActivityTimestampMs;
        threadSnapshot.localReadWatermarkTimestampMs = localReadWatermarkTimestampMs;
        threadSnapshot.latestSequenceId = latestSequenceId;
        // Store fence: publishes the fields before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // holder.value is set before the second fence, so the value is published before resumeWith
        // passes the holder on.
        final ObjectHolder5 holder = new ObjectHolder5();
        holder.value = threadSnapshot;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        continuation.resumeWith(holder);
    }
}
