/*
 * Applies a thread bump delta using a thread value already present in a supplied bundle. It
 * identifies itself by a BumpDeltaKey made from the delta's timestamp and sequence id.
 * fetchSyncState looks up that sequence id in the bundle and turns the stored value into a sync
 * state through the factory. It stamps that state with the delta's timestamps and returns one
 * thread upsert. A missing bundle, entry or value gives an ApplicatorError tagged with this
 * class's name. Completion reporting does nothing.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BumpFallbackDeltaApplicator implements SyncStoreDelegate {
    public final FbnBumpThreadDelta delta;
    public final BuilderFactory factory;

    public BumpFallbackDeltaApplicator(FbnBumpThreadDelta fbnBumpThreadDelta, BuilderFactory builderFactory) {
        // Only the factory is checked; the delta is used without a check in getSyncStore and
        // fetchSyncState.
        Preconditions2.checkNotNullAt(builderFactory, 1);
        this.delta = fbnBumpThreadDelta;
        this.factory = builderFactory;
    }

    @Override
    public final ThreadKeyResult getSyncStore() {
        FbnBumpThreadDelta fbnBumpThreadDelta = this.delta;
        String sequenceId = fbnBumpThreadDelta.sequenceId;
        long timestampMs = fbnBumpThreadDelta.timestampMs;
        // BumpDeltaKey takes the timestamp first, and the sequence id fills its threadId slot.
        return new BumpDeltaKey(timestampMs, sequenceId);
    }

    @Override
    public final DeltaSource getDeltaFlow() {
        return this.delta;
    }

    @Override
    public final ResolutionResult fetchSyncState(ThreadAttributeBundle threadAttributeBundle, String message) {
        if (threadAttributeBundle != null) {
            Map values = threadAttributeBundle.values;
            FbnBumpThreadDelta fbnBumpThreadDelta = this.delta;
            ValueWithAttributes valueWithAttributes = (ValueWithAttributes) values.get(fbnBumpThreadDelta.sequenceId);
            if (valueWithAttributes != null) {
                Object value = valueWithAttributes.value;
                if (value != null) {
                    ThreadSyncState threadSyncState = this.factory.newSyncState(value);
                    // The cursor takes the delta's own timestamp, while last activity uses the
                    // metadata timestamp; the two values can differ.
                    threadSyncState.cursor = fbnBumpThreadDelta.timestampMs;
                    threadSyncState.updateLastActivity(fbnBumpThreadDelta.bumpMetadata.timestampMs);
                    ThreadUpsert threadUpsert = threadSyncState.buildDelta();
                    // The list always holds exactly one upsert request, built with its flag set to
                    // false.
                    List list = Collections.singletonList(new UpsertThreadRequest(threadUpsert, false));
                    return new ResolvedReplies(list);
                }
            }
        }
        String sequenceId = this.delta.sequenceId;
        // Every miss ends here, so a caller cannot tell a null bundle from an absent entry or a
        // null value.
        return new ApplicatorError(null, sequenceId, "FbnBumpFallbackDeltaApplicator");
    }

    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessageCache2 messageCache2, String threadId, String path, long presentationSamples) {
    }

    @Override
    public final String getTAG() {
        return "FbnBumpFallbackDeltaApplicator";
    }
}
