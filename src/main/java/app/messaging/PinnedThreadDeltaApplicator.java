/*
 * Applies a pin or unpin to a thread model. It sets or clears the pinned bit in the model's flags
 * field, updates those flags in a ThreadSyncState, applies the pinned flag and pin timestamp when
 * settings updates are allowed, and returns the rebuilt thread model as a raw result.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PinnedThreadDeltaApplicator extends DeltaApplicatorBase {
    public BuilderFactory dataLoader;
    public PinnedThreadDelta pinPayload;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return pinPayload;
    }

    @Override
    public String getTAG() {
        return "FbnPinnedThreadDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        BuilderFactory dataLoader = this.dataLoader;
        // The cast and non-null check sit outside the try, so a non-BaseModel2 or null model fails
        // rather than falling back.
        BaseModel2 baseModel2 = (BaseModel2) obj;
        Preconditions2.checkNotNull(baseModel2);
        int flags = baseModel2.fields.getInt(1931023662);
        PinnedThreadDelta pinPayload = this.pinPayload;
        boolean pinned = pinPayload.pinned;
        // Bit 0x4000 carries the pinned state of the thread.
        int updatedFlags = pinned ? flags | 0x4000 : flags & ~0x4000;
        try {
            ThreadSyncState threadState = dataLoader.newBuilder(obj);
            // The flags update is not gated by settingsUpdatesEnabled, unlike the two actions
            // below.
            threadState.updateFlags(updatedFlags);
            boolean enabled = threadState.config.settingsUpdatesEnabled;
            Function1 setFlagAction = new SetFlagAction(pinned, 6);
            if (enabled) {
                setFlagAction.invoke(threadState);
            }
            String pinTimestamp = pinPayload.pinTimestamp;
            Function1 setValueAction = new SetValueAction(pinTimestamp, 6);
            if (enabled) {
                setValueAction.invoke(threadState);
            }
            // obj is replaced only as the last step, so any exception earlier in the try leaves
            // the original model in the result.
            obj = threadState.buildDelta().threadModel;
        } catch (Exception e) {
            // On failure the unchanged model is returned.
        }
        return new RawDeltaResult(obj);
    }
}
