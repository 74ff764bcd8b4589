/*
 * Computes the next ViewState from the current one and an incoming thread, always returning a new
 * object. Reset statuses produce a cleared state. Otherwise, blank names count as absent, and the
 * phase, keys, pending list, counters and flag are derived from whether the graph name, next key
 * or primary id changed. Static anchors and entry flows are built once at class load.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import kotlin.collections.EmptyList;

/** Merges thread updates into {@link ViewState}. */
public abstract class ViewStateMerger {
    public static final ComponentBox sPrimaryAnchor;
    public static final ComponentBox sSecondaryAnchor;
    public static final MutableStateFlow sEmptyEntries;
    public static final MutableStateFlow sNullEntries;
    public static final ComponentBox sDefaultAnchor;

    /** Merges {@code thread} into {@code current}; returns {@code current} unchanged when {@code merge} is false. */
    public static final ViewState mergeViewState(ViewState current, ThreadItem2 thread, boolean merge) {
        if (!merge) return current;
        // 1 when current and thread differ per differs; it is passed to requireIntValue and
        // becomes the final flag of a reset state.
        int dirty = BooleanUtils2.differs(current, thread) ? 1 : 0;
        VoiceSessionStatus status = thread.voiceState;
        // Ambient, listening and responding states clear the view state.
        boolean reset = Preconditions2.areEqual(status, AmbientSessionStatus.INSTANCE);
        if (!reset) {
            Preconditions2.requireIntValue(status, dirty);
            reset = status instanceof ListeningSessionStatus || status instanceof RespondingSessionStatus;
        }
        if (reset) {
            // Reset drops keys, phase and queue but carries both counters over unchanged.
            return new ViewState(null, null, null, null, null, null, EmptyList.INSTANCE,
                    current.countB, current.countA, dirty != 0);
        }
        String graphName = thread.nameOverride;
        // Blank names are normalized to null so every later null check treats them as absent.
        if (graphName != null && StringUtils.isBlank(graphName)) graphName = null;
        String nextKey = thread.altName;
        if (nextKey != null && StringUtils.isBlank(nextKey)) nextKey = null;
        String btId = thread.threadId;
        String primaryKey = current.primaryKey;
        // True only when both ids are present and differ; a missing id never counts as a change.
        boolean primaryIdChanged = (primaryKey != null && btId != null) && !btId.equals(primaryKey);
        // True for a new graph name unless the view is in the secondary phase with a status that
        // is neither active nor failed; it drives the phase to primary.
        boolean keepCurrent = graphName != null && !graphName.equals(current.graphName)
                && (current.phase != LazyMode.MODE_SECONDARY
                        || VoiceSessionStatus.isActive(status)
                        || status.equals(FailedSessionStatus.INSTANCE));
        // A changed primary id marks the key as changed even when it equals the stored secondary
        // key.
        boolean nextKeyChanged = nextKey != null
                && (primaryIdChanged || !nextKey.equals(current.secondaryKey));
        Integer phase;
        // Precedence: an ended session with a changed key forces secondary, then a new graph name
        // forces primary, then a changed key with no graph name moves to secondary unless already
        // primary; otherwise the phase is kept.
        if (nextKeyChanged && status.equals(EndedSessionStatus.INSTANCE)) {
            phase = LazyMode.MODE_SECONDARY;
        } else if (keepCurrent) {
            phase = LazyMode.MODE_PRIMARY;
        } else if (nextKeyChanged && graphName == null && current.phase != LazyMode.MODE_PRIMARY) {
            phase = LazyMode.MODE_SECONDARY;
        } else {
            phase = current.phase;
        }
        // Counted only when a new graph name moves the view into primary from another phase.
        boolean bumpDismissCount = keepCurrent && current.phase != LazyMode.MODE_PRIMARY;

        boolean rotated = current.rotated && nextKey != null && btId != null && !btId.equals(primaryKey);
        // A secondary push needs a changed key, the secondary phase, and either no status label, a
        // prior primary phase, or a primary id change without rotation.
        boolean pushedSecondary = nextKeyChanged && phase == LazyMode.MODE_SECONDARY
                && (current.statusLabel == null || current.phase == LazyMode.MODE_PRIMARY
                        || (primaryIdChanged && !rotated));
        boolean pushedPrimary = pushedSecondary && current.phase == LazyMode.MODE_PRIMARY
                && (btId == null || btId.equals(primaryKey));

        List pendingList;
        String primary;
        if (nextKey == null) {
            pendingList = current.queue;
            primary = primaryKey;
        } else {
            // The thread's pending members replace the queue only outside the primary phase, and
            // only when a secondary push happened or the list is non-empty.
            boolean discard = phase == LazyMode.MODE_PRIMARY
                    || (!pushedSecondary && thread.pendingMembers.isEmpty());
            pendingList = discard ? current.queue : thread.pendingMembers;
            // A present thread id always becomes primary; otherwise the old key is dropped only
            // for a secondary push that is not a primary push.
            if (btId != null) {
                primary = btId;
            } else {
                boolean keepPrim = pushedPrimary;
                primary = null;
                if (keepPrim || !pushedSecondary) primary = primaryKey;
            }
        }

        long dismissCount = current.countB + (bumpDismissCount ? 1L : 0L);
        long cleanly = current.countA + (pushedSecondary ? 1L : 0L);
        // Set only for ended sessions without rotation; after a secondary push it follows
        // pushedPrimary, otherwise it keeps current.rotated.
        boolean declare = status.equals(EndedSessionStatus.INSTANCE) && !rotated
                && (pushedSecondary ? pushedPrimary : current.rotated);
        // Secondary prefers the existing phase key, other phases prefer the new graph name; for
        // example, secondary with phaseKey "a" and graphName "b" keeps "a".
        String phaseKey = phase == LazyMode.MODE_SECONDARY
                ? (current.phaseKey != null ? current.phaseKey : graphName)
                : (graphName != null ? graphName : current.phaseKey);
        String displayKey = phase == LazyMode.MODE_PRIMARY
                ? current.statusLabel
                : (nextKey != null ? nextKey : current.statusLabel);
        // Runs after displayKey is chosen, so the fallback to the stored secondary key affects
        // only the returned next key.
        if (nextKey == null) nextKey = current.secondaryKey;
        return new ViewState(phase, phaseKey, displayKey, primary, graphName, nextKey,
                pendingList, dismissCount, cleanly, declare);
    }

    static {
        sEmptyEntries = ExperimentFactory.create(EmptyList.INSTANCE);
        sNullEntries = ExperimentFactory.create(null);
        BaseStyle box = ComponentBox.DEFAULT_STYLE;
        Float zeroF = ThreadViewHelper.zeroFloat();
        // The two anchors differ only in the last argument, 67 versus 33.
        sPrimaryAnchor = BoxBuilder.build(box, null, null, zeroF, 67.0f);
        sSecondaryAnchor = BoxBuilder.build(box, null, null, zeroF, 33.0f);
        Float autoWidth = ProviderFactory.defaultFloat();
        sDefaultAnchor = BoxBuilder.build(box, null, autoWidth, autoWidth, null);
    }
}
