/*
 * Tracks how deeply update batches are nested; only the end that takes depth from 1 to 0 does any
 * work. Unless some end in the batch passed false, that end copies the pending updates and
 * removals into a snapshot and posts it as message 1 to the default dispatcher's handler. It then
 * resets the pending state, the flag and the listener for the next batch.
 */
package app.messaging;

import android.os.Handler;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Tracks nested update batches and dispatches the collected state when the outermost batch ends.
 */
public final class UpdateBatch {
    public int depth;
    public UpdateListener listener;
    public final ArrayList pendingCallbacks = new ArrayList<>(4);
    public final PendingState pendingState = new PendingState();
    public boolean dispatchEnabled = true;

    public int endUpdate(boolean shouldDispatch) {
        // Once any end passes false, dispatch stays off until the outermost end resets it; for
        // example, at depth 2, endUpdate(false) returns 1, then endUpdate(true) dispatches nothing
        // and returns 0.
        this.dispatchEnabled = this.dispatchEnabled && shouldDispatch;
        int i = this.depth;
        // Ending when no batch is open is an error.
        if (i <= 0) {
            throw BooleanUtils2.newIllegalStateException("depth=", i);
        }
        if (i != 1) {
            return --this.depth;
        }
        final ArrayList arrayList = this.pendingCallbacks;
        if (0 < arrayList.size()) {
            arrayList.get(0);
            throw new NullPointerException("onActualCommit");
        }
        if (this.dispatchEnabled) {
            PendingState state = this.pendingState;
            StateDispatcher dispatcher = StateDispatcher.DEFAULT;
            StateChanges changes = state.changes;
            StateSnapshot snapshot = new StateSnapshot();
            ArrayList updates = changes.updates;
            // The copies keep later edits to the pending lists from changing what the receiver
            // sees.
            snapshot.updates = new ArrayList<>(updates);
            ArrayList removals = changes.removals;
            snapshot.removals = new ArrayList<>(removals);
            // Volatile write placed between building the snapshot and publishing it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AsyncDispatcher asyncDispatcher = dispatcher.asyncDispatcher;
            StateMessage message = new StateMessage();
            message.snapshot = snapshot;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Handler handler = asyncDispatcher.handler;
            // Posting needs a handler; without one this throws, and the reset below does not run.
            if (handler == null) {
                throw CollectionUtils2.newIllegalStateException("To dispatch asynchronously constructor must be provided a looper");
            }
            handler.sendMessage(handler.obtainMessage(1, message));
        }
        // Reset for the next batch whether or not anything was dispatched.
        arrayList.clear();
        this.pendingState.changes = new StateChanges();
        this.dispatchEnabled = true;
        this.listener = null;
        return --this.depth;
    }
}
