/*
 * Reacts to a fetch result by repairing or re-finalizing the current bump decoration, ending in a
 * Boolean future. After syncing state and checking the session, it scans the batch for entries
 * with text, then works from the batch's cue state. A recent, unblocked state whose cue at the
 * same position in bumpMap still has the decoration gets a repair task followed by
 * BumpStateTransition. Failing that, the viewer's cue is finalized and handed to BumpInstallFlow.
 * Otherwise the cue is reloaded through BumpDeliveryStep.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpRepairStep implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final long timestampMs;
    public final Object payload;
    public final long threshold;
    public final InboxSnapshot bumpMap;
    public final String decorationKey;

    public BumpRepairStep(InboxSnapshot bump, SocialInboxRepository repository, Object payload, String key, long timestampMs, long threshold) {
        this.repository = repository;
        this.timestampMs = timestampMs;
        this.payload = payload;
        this.threshold = threshold;
        this.bumpMap = bump;
        this.decorationKey = key;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        FetchResult result = (FetchResult) obj;
        SocialInboxRepository.syncState(result, this.repository);
        boolean active = SocialInboxRepository.isActiveSession(this.repository, this.timestampMs);
        Boolean value = CommonHelpers.booleanFalse();
        if (active && result instanceof FetchSuccess) {
            FetchSuccess success = (FetchSuccess) result;
            if (success != null) {
                CueBatch batch = success.batch;
                if (batch != null) {
                    List<CueEntry> list = batch.entries;
                    // Pending state is only cleared when no entry carries any text.
                    boolean hasText = false;
                    // An empty list leaves hasText false, so pending state is cleared.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        for (CueEntry entry : list) {
                            String str = entry.text;
                            // Null text and text that StringChecks judges blank do not count as
                            // text.
                            if (str != null && !StringChecks.isBlank(str)) {
                                hasText = true;
                                break;
                            }
                        }
                    }
                    if (!hasText) {
                        SocialInboxRepository.clearPending(this.repository, this.payload);
                    }
                    CueState cueState = SocialInboxRepository.findCueState(batch);
                    if (cueState != null) {
                        // Only states newer than threshold and not in blockedKeys are repaired.
                        // For example, updatedAt 120 with threshold 100 qualifies, while updatedAt
                        // 100 does not, because the comparison is strict.
                        if (!this.repository.blockedKeys.contains(cueState.cueId) && cueState.updatedAt > this.threshold) {
                            // The cue stored at the state's position must carry the same id; a cue
                            // with a different id at that position is not repaired here.
                            Cue cue = (Cue) InternalHelpers.getMapValue(this.bumpMap.cuesByPosition, cueState.position);
                            if (cue != null && ObjectChecks.areEqual(cue.cueId, cueState.cueId)) {
                                Decoration decoration = SocialInboxRepository.findDecoration(cue, this.decorationKey);
                                if (decoration != null) {
                                    // The repair payload is built from the decoration plus the
                                    // state's id and position, and the task is tagged with
                                    // CueResult.UNKNOWN.
                                    ListenableFuture repair = SocialInboxRepository.createRepairTask(this.repository, SocialInboxRepository.buildPayload(decoration, this.repository, cueState.cueId, cueState.position), CueResult.UNKNOWN, "repair current bump decoration payload");
                                    return FutureCallbacks.transform(new BumpStateTransition(cueState, this.payload, this.repository, cue, this.decorationKey, 1, this.timestampMs, this.threshold), repair, InlineExecutor.INSTANCE);
                                }
                            }
                            CueSnapshot findCue = SocialInboxRepository.findCue(batch, this.decorationKey);
                            // The cue found for the decoration key must also pass the filter's
                            // block check before it is finalized.
                            if (findCue != null && !this.repository.cueFilter.isBlocked(findCue.cue.cueId)) {
                                ListenableFuture finalizeFuture = SocialInboxRepository.buildFinalizeFuture(findCue, this.repository, this.timestampMs, true);
                                return FutureCallbacks.transform(new BumpInstallFlow(1, this.timestampMs, this.payload, cueState, this.repository), finalizeFuture, InlineExecutor.INSTANCE);
                            }
                        }
                        // Blocked or stale states, and recent ones with nothing to repair or
                        // finalize, all fall through to reloading the cue.
                        ListenableFuture loader = SocialInboxRepository.getLoader(this.repository, cueState.cueId);
                        return FutureCallbacks.transform(new BumpDeliveryStep(3, this.timestampMs, this.payload, this.repository), loader);
                    }
                    // True is returned only when the batch has no cue state; every other failed
                    // check keeps the default false.
                    value = true;
                }
            }
        }
        return ResultHolders.createHolder(value);
    }
}
