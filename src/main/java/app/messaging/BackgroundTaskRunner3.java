/*
 * Runs a TextLayoutTask on the Executor provided to the composition under executorKey. It does so
 * only when an executor exists and shouldRunParallel accepts the input length. The task is cached
 * in a slot and rebuilt when any input reports a change. The processor-count check is computed
 * once and kept in a static field.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundTaskRunner3 {
    /**
     * Stays null until the first call with a length in range, then holds the processor-count
     * result for the rest of the process.
     */
    public static Boolean cachedHighCoreCheck;
    public static final ProvidableCompositionLocal executorKey;

    static {
        TaskThunk taskThunk = new TaskThunk(9);
        // The key's default comes from the TaskThunk, so the lookup can return null when nothing
        // supplies an executor.
        executorKey = new SchemaStateImpl(taskThunk);
    }

    public static final void runOnBackground(SlotComposer composer, SelectionAnchor removalResult, IconModel notificationsList, LayoutFactory2 stateMap, List viewModels, int changed) {
        ProvidableCompositionLocal holder = executorKey;
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        Executor executor = (Executor) ComposeHelpers.getResultFromState(composerImpl, holder);
        // With no executor or a rejected length, an empty replaceable group is opened instead and
        // no task is scheduled.
        if (executor != null && shouldRunParallel(removalResult.length())) {
            composer.startReplaceableGroup(-518761746);
            BrowserConfig config = BrowserHelpers.getBrowserConfig(composerImpl);
            BrowserSettings settings = BrowserHelpers.getBrowserSettings(composerImpl);
            int iconFlags = changed & 0x70 ^ 0x30;
            boolean unchanged = false;
            try {
                boolean iconChanged;
                // The list counts as changed when its flag bits exceed 32 and the composer reports
                // a new instance, or when the caller's bits equal exactly 32.
                if (iconFlags <= 32 || !composer.changedInstance(notificationsList)) {
                    iconChanged = false;
                    if ((changed & 0x30) == 32) {
                        iconChanged = true;
                    }
                } else {
                    iconChanged = true;
                }
                // The task must be rebuilt if any input it captures changes: settings, stateMap,
                // viewModels, config, the list, or removalResult, which is checked the same way
                // through its 0x6 bits.
                boolean invalid = BrowserHelpers.changedBoth(composer, settings, stateMap,
                        ConnectorHelper.orChanged(composer, viewModels, BrowserHelpers.changedWith(composer, config, iconChanged))
                        | ((changed & 0xe ^ 6) > 4 && composer.changedInstance(removalResult) || (changed & 6) == 4 ? true : unchanged));
                Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
                if (invalid || nextSlot == ComposerEmpty.EMPTY) {
                    nextSlot = new TextLayoutTask(removalResult, notificationsList, stateMap, settings, config, viewModels);
                    SlotComposerImpl.recordValue(composerImpl, nextSlot);
                }
                // The task is executed on every composition that reaches this branch, even when it
                // was reused from the slot.
                executor.execute((Runnable) nextSlot);
            } catch (RejectedExecutionException e) {
                // A rejected task is simply skipped
            }
        } else {
            composer.startReplaceableGroup(-523310345);
        }
        SlotComposerImpl.setFlag(composerImpl, false);
    }

    public static final boolean shouldRunParallel(int length) {
        // Only lengths 8 to 999 qualify. For example, 7 and 1000 return false, while 500 returns
        // the cached processor check.
        if (length >= 8 && length < 1000) {
            Boolean highCore = cachedHighCoreCheck;
            if (highCore == null) {
                // The processor count is compared against 4 through AtomicFlags.isAtLeast.
                highCore = AtomicFlags.isAtLeast(Runtime.getRuntime().availableProcessors(), 4);
                cachedHighCoreCheck = highCore;
            }
            if (highCore) {
                return true;
            }
        }
        return false;
    }

}
