/*
 * Turns a list of native thread snapshot results into ThreadSnapshot objects and resumes the
 * continuation of the PostProcessListCallback that this must be. Each element is mapped with
 * MultiFunction4(5), and the list is checked with Preconditions2.requireNotEmpty. Four native
 * getters then read the thread fbid, local activity timestamp, local read watermark and latest
 * sequence id. The snapshots are appended to the collection from ListCopier2.copyList, which is
 * stored in ObjectHolder5.value and passed to resumeWith.
 */
package com.alvador;

import app.messaging.ListCopier2;
import app.messaging.MultiFunction4;
import app.messaging.ObjectHolder5;
import app.messaging.PostProcessListCallback;
import app.messaging.Preconditions2;
import app.messaging.ResumeHandler;
import app.messaging.ThreadSnapshot;

import com.mcftypeholder.McfTypeHolder;

import java.util.AbstractCollection;
import java.util.List;
import java.util.stream.Collectors;

import redex.$StoreFenceHelper;

public abstract class AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotListSuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotListSuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSPostProcessThreadSnapshotListSuccessCallback(final int i) {
    }

    /**
     * snapshotResults must be non-null because stream() is called on it directly.
     */
    private void callbackJNI(final List snapshotResults) {
        // Forces McfTypeHolder class initialization before the results are mapped
        final McfTypeHolder initClass = McfTypeHolder.$redex_init_class;
        final List snapshots = (List)snapshotResults.stream().map(new MultiFunction4(5)).collect(Collectors.toList());
        final PostProcessListCallback postProcessListCallback = (PostProcessListCallback)this;
        Preconditions2.requireNotEmpty(snapshots);
        final ResumeHandler continuation = postProcessListCallback.continuation;
        final AbstractCollection threadSnapshots = ListCopier2.copyList(snapshots);
        // The cast assumes MultiFunction4(5) yields McfTypeHolder elements that the native getters
        // accept.
        for (final McfTypeHolder snapshot : (List<McfTypeHolder>)snapshots) {
            final long threadFbid = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetThreadFbidNative(snapshot);
            final long localActivityTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLocalActivityTimestampMsNative(snapshot);
            final long localReadWatermarkTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLocalReadWatermarkTimestampMsNative(snapshot);
            final long latestSequenceId = AlvaDorModelsMCFBridgejniDispatcher.MPSThreadSnapshotResultGetLatestSequenceIdNative(snapshot);
            // Keep all four field assignments above the fence line so the fence covers them before
            // the snapshot is added.
            final ThreadSnapshot threadSnapshot = new ThreadSnapshot();
            threadSnapshot.threadFbid = threadFbid;
            threadSnapshot.localActivityTimestampMs = localActivityTimestampMs;
            threadSnapshot.localReadWatermarkTimestampMs = localReadWatermarkTimestampMs;
            threadSnapshot.latestSequenceId = latestSequenceId;
            // Store fence: publishes the fields before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            threadSnapshots.add(threadSnapshot);
        }
        final ObjectHolder5 holder = new ObjectHolder5();
        holder.value = threadSnapshots;
        // A second fence follows holder.value, before resumeWith hands the holder on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        continuation.resumeWith(holder);
    }
}
