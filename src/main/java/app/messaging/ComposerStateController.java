/*
 * Chooses what the bottom jump pill in a thread view shows and publishes the choice through a
 * state flow. Each callback stores its input and then calls updateState, which picks the first
 * matching case from the thread item, the scroll state and the nudge config. A nudge config change
 * with a positive delay also posts a NudgeRunnable on the main thread and cancels any earlier one.
 * Each of these inputs is held in a plain field, and updateState reads them all at once.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public final class ComposerStateController implements ComposerStateSource {
    public final Context context;
    /**
     * Bound to the main looper, so delayed nudge runnables run on the UI thread.
     */
    public final Handler mainHandler;
    public final ComposerStateHost stateHost;
    public final MutableStateHolder stateHolder;
    /**
     * The same object as stateHolder, handed out under the read-only StateFlow type.
     */
    public final StateFlow stateFlow;
    public SendContext threadItem;
    public NudgeConfig nudgeConfig;
    /**
     * True when the latest scroll value is above 7.
     */
    public boolean isLargeScroll;
    public boolean shouldDelay;
    public Runnable pendingRunnable;
    /**
     * The latest scroll value. The thread-item pill needs it to be above 3.
     */
    public int recentScrollDistance;

    public ComposerStateController(Context context, ComposerStateHost stateHost) {
        this.context = context;
        this.stateHost = stateHost;
        this.mainHandler = new Handler(Looper.getMainLooper());
        MutableStateHolder stateHolder = StateHolderFactory.create(BottomJumpPillViewModel.HIDDEN);
        this.stateHolder = stateHolder;
        this.stateFlow = stateHolder;
    }

    @Override
    public StateFlow getStateFlow() {
        return stateFlow;
    }

    /**
     * Earlier cases take priority. Because a value above 7 is also above 3, the large-scroll pill
     * only shows when there is no thread item or the item is filtered out.
     */
    private final void updateState() {
        BottomJumpPillViewModel newState;
        SendContext threadItem = this.threadItem;
        NudgeConfig nudgeConfig = this.nudgeConfig;
        ThreadViewFragment fragment = stateHost.fragment;
        RecyclerView recyclerView = fragment.listController.recyclerViewHolder.getRecyclerView();
        // Whenever the recycler view reports this flag, the pill is hidden regardless of every
        // other input.
        if (recyclerView != null && recyclerView.A0b) {
            newState = BottomJumpPillViewModel.HIDDEN;
        } else if (shouldDelay) {
            TextColor messageCategory = TextColor.SECONDARY;
            Integer messageDirection = IntConstants.SECOND;
            BottomJumpPillViewModel replacementViewModel = BottomJumpPillViewModel.HIDDEN;
            newState = new BottomJumpPillViewModel(messageCategory, null, new ComposerButtonConfig(null, 15), null, messageDirection, null, true, false);
        } else if (threadItem != null && !SurveyMessageFilter.isFiltered(threadItem) && recentScrollDistance > 3) {
            BottomJumpPillViewModel replacementViewModel = BottomJumpPillViewModel.HIDDEN;
            // Optional text comes from the item's thread context data. It is null when that entry
            // is absent.
            ThreadContextData explorationBucket = (ThreadContextData) threadItem.findByKey(ThreadContextKey.INSTANCE);
            String string = explorationBucket != null ? explorationBucket.text : null;
            // Emoji or sticker items get the primary colour; every other item gets the secondary
            // colour.
            TextColor typeClassForMessage = threadItem instanceof EmojiStickerItem ? TextColor.PRIMARY : TextColor.SECONDARY;
            CtaMessage replacementTypeForMessage = threadItem.getMessageSource();
            Integer explorationBucket2 = IntConstants.SECOND;
            // Only the local copy is cleared, so this pill is built without a nudge config and the
            // field keeps its value.
            nudgeConfig = null;
            newState = new BottomJumpPillViewModel(typeClassForMessage, nudgeConfig, new ComposerButtonConfig(null, 15), replacementTypeForMessage, explorationBucket2, string, false, false);
        } else if (isLargeScroll) {
            TextColor messageCategory = TextColor.SECONDARY;
            Integer messageDirection = IntConstants.SECOND;
            BottomJumpPillViewModel replacementViewModel = BottomJumpPillViewModel.HIDDEN;
            newState = new BottomJumpPillViewModel(messageCategory, null, new ComposerButtonConfig(null, 15), null, messageDirection, null, false, true);
        } else if (nudgeConfig == null || !nudgeConfig.enabled) {
            newState = BottomJumpPillViewModel.HIDDEN;
        } else {
            // The nudge pill takes its text from the config's string resource and uses a different
            // button config and integer constant.
            String string2 = context.getString(nudgeConfig.textRes);
            newState = new BottomJumpPillViewModel(TextColor.PRIMARY, nudgeConfig, new ComposerButtonConfig(IntConstants.FIRST, 14), null, IntConstants.THIRD, string2, false, false);
        }
        // Retry until the new state replaces the current one without a concurrent change.
        while (!stateHolder.compareAndSet(stateHolder.getValue(), newState)) {
        }
    }

    @Override
    public void clearThreadItem() {
        threadItem = null;
        updateState();
    }

    @Override
    public void onScrollChanged(ScrollMetrics scrollMetrics, boolean isScrollingUp) {
        int i = scrollMetrics.current;
        recentScrollDistance = i;
        isLargeScroll = i > 7;
        shouldDelay = i != scrollMetrics.previous && isScrollingUp;
        updateState();
    }

    @Override
    public void onThreadItemChanged(SendContext threadItem) {
        this.threadItem = threadItem;
        updateState();
    }

    @Override
    public void onNudgeConfigChanged(NudgeConfig nudgeConfig) {
        // An equal config returns at once, so a repeat call neither reschedules the runnable nor
        // republishes the state.
        if (!Preconditions2.areEqual(this.nudgeConfig, nudgeConfig)) {
            this.nudgeConfig = nudgeConfig;
            // Only one runnable is ever pending: the earlier one is removed before the new one is
            // posted after delayMs.
            if (nudgeConfig.enabled && nudgeConfig.delayMs > 0) {
                Runnable runnable = this.pendingRunnable;
                if (runnable != null) {
                    this.mainHandler.removeCallbacks(runnable);
                }
                this.pendingRunnable = null;
                Runnable runnable2 = new NudgeRunnable(nudgeConfig);
                this.pendingRunnable = runnable2;
                this.mainHandler.postDelayed(runnable2, nudgeConfig.delayMs);
            } else {
                Runnable runnable3 = this.pendingRunnable;
                if (runnable3 != null) {
                    this.mainHandler.removeCallbacks(runnable3);
                }
                this.pendingRunnable = null;
            }
            updateState();
        }
    }
}
