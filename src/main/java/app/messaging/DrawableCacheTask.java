/*
 * Runs one of two jobs when invoked, chosen by the type field, and reuses the same eleven
 * constructor values as different kinds of object for each job. With a nonzero type, it compares
 * the current truncating text against the text and reset key recorded by the last run. It sorts
 * the change into cases such as key changed, diverged, shrunk, started or grew, then reapplies the
 * edit, restarts the reveal animation from zero, or extends the running one, and returns a code of
 * 61, 62 or 63. With type 0, it builds a drawable from icon inputs and records it in the cache
 * tracker. It compares the tracker size before and after to log whether the cache was full and
 * whether an entry was evicted.
 */
package app.messaging;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function0;

/**
 * The Object fields are cast to different classes by each branch of invoke, so a caller must pass
 * values whose kinds match the chosen type, or the casts throw ClassCastException.
 */
public final class DrawableCacheTask extends LambdaBase implements Function0 {
    /**
     * Zero selects the drawable-building branch and any other value selects the text-update
     * branch.
     */
    public final int type;
    public final Object textState;
    public final Object indexState;
    public final Object pendingState;
    public final Object cursorHolder;
    public final Object expectedText;
    public final Object textFlow;
    /**
     * In the text branch this is added to the grapheme count to form the end index; in the
     * drawable branch it is passed to createDrawable.
     */
    public final int offset;
    public final Object textSource;
    public final Object viewModel;
    public final Object scrollHolder;

    public DrawableCacheTask(int offset, int type, Object cursorHolder, Object pendingState, Object textFlow,
            Object expectedText, Object indexState, Object scrollHolder, Object textState, Object textSource,
            Object viewModel) {
        super(0);
        this.type = type;
        this.textState = textState;
        this.indexState = indexState;
        this.pendingState = pendingState;
        this.cursorHolder = cursorHolder;
        this.expectedText = expectedText;
        this.textFlow = textFlow;
        this.offset = offset;
        this.textSource = textSource;
        this.viewModel = viewModel;
        this.scrollHolder = scrollHolder;
    }

    /**
     * Records the reset key first and then the text, so the next invocation's comparisons see what
     * this run applied; paths that skip this call leave the old values in place for the next run.
     */
    public static void syncHandles(AnimationHandle textHandle, TruncatingText current, DrawableCacheTask task) {
        ((AnimationHandle) task.expectedText).update(current.resetKey);
        textHandle.update(current.text);
    }

    @Override
    public final Object invoke() {
        if (this.type != 0) {
            SuggestionState2 state = (SuggestionState2) this.viewModel;
            // This flag and areEqual are both read before state.scrollHolder is overwritten with
            // current.textRanges, so they describe the spans from the previous update.
            boolean isTrueValue = CoroutineErrors.isTrueValue(DrawableFactory.getValue(state.scrollHolder));
            TruncatingText current = (TruncatingText) this.textState;
            boolean areEqual = Preconditions2.areEqual(current.textRanges, DrawableFactory.getValue(state.scrollHolder));
            state.scrollHolder.update(current.textRanges);
            state.resultHolder.update(current.text);
            // A true flag from the previous spans plus non-empty new spans moves the selection
            // index back to 0, and the final reveal later starts from there.
            if (isTrueValue && !current.textRanges.isEmpty()) {
                ViewUtils2.applyIndex(state.selectionHolder, 0);
            }
            // Pending work on the state is cancelled before any classification, so every path
            // below starts with nothing pending.
            TruncatingText.cancelPending(state);

            // The reset key differs from the one last applied
            String resetKey = current.resetKey;
            // A null key never counts as a change; for example previous key "a" and new key "b"
            // gives true, while a new null key gives false whatever was stored.
            boolean keyChanged = resetKey != null && !resetKey.equals(StringResolver.unwrapFieldB(this.expectedText));

            // Neither the new text nor the previous text is a prefix of the other
            AnimationHandle textHandle = (AnimationHandle) this.textSource;
            boolean diverged = false;
            // Only checked when both texts are non-empty; old "abc" and new "abd" are not prefixes
            // of each other, so diverged is true, while old "ab" and new "abc" skip the inner test
            // and stay false.
            if (current.text.length() > 0 && ((CharSequence) DrawableFactory.getValue(textHandle)).length() > 0) {
                String newText = current.text;
                String oldText = (String) DrawableFactory.getValue(textHandle);
                Preconditions2.checkArg(newText, 0);
                Preconditions2.checkArg(oldText, 1);
                if (!newText.startsWith(oldText)) {
                    String previous = (String) DrawableFactory.getValue(textHandle);
                    String next = current.text;
                    Preconditions2.checkArg(previous, 0);
                    Preconditions2.checkArg(next, 1);
                    diverged = !previous.startsWith(next);
                }
            }

            // The new text is a shorter prefix of the previous text
            boolean shrunk = false;
            // An empty new text is a prefix of any previous text, so old "abc" and new "" counts
            // as shrunk, just as new "ab" does.
            if (((CharSequence) DrawableFactory.getValue(textHandle)).length() > 0) {
                String previous = (String) DrawableFactory.getValue(textHandle);
                String next = current.text;
                Preconditions2.checkArg(previous, 0);
                Preconditions2.checkArg(next, 1);
                if (previous.startsWith(next)) {
                    shrunk = current.text.length() < ((String) DrawableFactory.getValue(textHandle)).length();
                }
            }

            // With a null key, divergence alone forces a restart; with an unchanged non-null key,
            // divergence is left to the collapsed branch below instead.
            boolean keyReset = keyChanged || (current.resetKey == null && diverged);
            boolean started = ((CharSequence) DrawableFactory.getValue(textHandle)).length() == 0
                    && current.text.length() > 0;

            // Either the text has to be restarted, or it may have grown from the previous text
            boolean reset;
            boolean grew = false;
            // Growth is only measured when no restart is needed; for example old "ab" and new
            // "abc" sets grew, but old "ab" and new "ab" does not.
            if (!keyReset && !started) {
                reset = false;
                if (current.text.length() > 0 && ((CharSequence) DrawableFactory.getValue(textHandle)).length() > 0) {
                    String next = current.text;
                    String previous = (String) DrawableFactory.getValue(textHandle);
                    Preconditions2.checkArg(next, 0);
                    Preconditions2.checkArg(previous, 1);
                    if (next.startsWith(previous)) {
                        grew = current.text.length() > ((String) DrawableFactory.getValue(textHandle)).length();
                    }
                }
            } else {
                reset = true;
            }

            int result;
            // When not collapsed, the whole edit is handed to applyEdit in one step, with a flag
            // telling it whether the text was reset, shrunk or diverged.
            if (!current.isCollapsed) {
                String text = current.text;
                String key = current.resetKey;
                MutableStateHolder2 flow = (MutableStateHolder2) this.textFlow;
                MutableStateHolder2 pending = (MutableStateHolder2) this.pendingState;
                ScrollHolder2 scroll = (ScrollHolder2) this.scrollHolder;
                boolean changed = reset || shrunk || diverged;
                TruncatingText.applyEdit(flow, pending, scroll, state, current, text, key, this.offset, changed);
                syncHandles(textHandle, current, this);
                result = 61;
            } else if (!keyChanged && (shrunk || current.resetKey != null && diverged)) {
                String text = current.text;
                String key = current.resetKey;
                TruncatingText.applyEdit((MutableStateHolder2) this.textFlow, (MutableStateHolder2) this.pendingState,
                        (ScrollHolder2) this.scrollHolder, state, current, text, key, this.offset, true);
                syncHandles(textHandle, current, this);
                result = 62;
            } else {
                // Each break leaves this block early and still falls through to result 63.
                applyUpdate: {
                    // A restart clears the animator and sets the index, cursor, pending and
                    // selection values to zero, then reveals again from position 0.
                    if (reset) {
                        ViewHelpers2.cancelAnimator(state.animatorHolder);
                        MutableStateHolder2 flow = (MutableStateHolder2) this.textFlow;
                        String text = current.text;
                        String key = current.resetKey;
                        flow.setValue(new TextPair3(text, key));
                        MutableStateHolder2 index = (MutableStateHolder2) this.indexState;
                        Integer zero = 0;
                        index.setValue(zero);
                        ((AnimationHandle) this.cursorHolder).update(zero);
                        MutableStateHolder2 pending = (MutableStateHolder2) this.pendingState;
                        ScrollHolder2 holder = (ScrollHolder2) this.scrollHolder;
                        boolean ownerHosted = CollectionUtils2.isSameKind(current.ownerKind, OwnerKind.HOST_OWNED);
                        pending.setValue(zero);
                        // Scrolling is skipped when the owner kind is host-owned or no scroller is
                        // attached.
                        if (!ownerHosted) {
                            NestedScrollView scroller = holder.scroller;
                            if (scroller != null) {
                                scroller.fullScroll(33);
                            }
                        }
                        syncHandles(textHandle, current, this);
                        state.selectionHolder.update(zero);
                        String fullText = current.text;
                        // For example, a count of 5 from countGraphemes and an offset of 2 give an
                        // end index of 7.
                        int endIndex = TruncatingText.countGraphemes(fullText, fullText.length()) + this.offset;
                        ViewUtils2.applyIndex(state.indexHolder, endIndex);
                        // With no ranges the line animation runs from 0 to the end index;
                        // otherwise the ranges are revealed starting at 0.
                        if (current.textRanges.isEmpty()) {
                            TruncatingText.startLineAnimation(state, current, 0, endIndex);
                        } else {
                            TruncatingText.revealLines(state, current, current.text, current.textRanges, 0, true);
                        }
                        TruncatingText.pauseAnimator(state);
                    } else {
                        if (!grew) {
                            // Ranges identical to the previous update mean nothing visible
                            // changed, so only the handles are synced.
                            if (areEqual) {
                                syncHandles(textHandle, current, this);
                                break applyUpdate;
                            }
                            if (current.textRanges.isEmpty()) {
                                if (current.textRanges.isEmpty()) {
                                    // An animator that is already running is left alone; otherwise
                                    // the animation continues from the cursor, but only if the
                                    // cursor is behind the end index. The handles are not synced
                                    // on this path.
                                    String fullText = current.text;
                                    int endIndex = TruncatingText.countGraphemes(fullText, fullText.length()) + this.offset;
                                    ViewUtils2.applyIndex(state.indexHolder, endIndex);
                                    Animator animator = (Animator) DrawableFactory.getValue(state.animatorHolder);
                                    if (animator != null && animator.isRunning()) {
                                        break applyUpdate;
                                    }
                                    AnimationHandle cursor = (AnimationHandle) this.cursorHolder;
                                    if (MutableStates.getInt(cursor) < endIndex) {
                                        int cursorIndex = MutableStates.getInt(cursor);
                                        TruncatingText.startLineAnimation(state, current, cursorIndex, endIndex);
                                        TruncatingText.pauseAnimator(state);
                                    }
                                    break applyUpdate;
                                }
                                syncHandles(textHandle, current, this);
                                break applyUpdate;
                            }
                            // Changed, non-empty ranges cancel the animator only when the previous
                            // spans set the flag, so the reveal below can start afresh.
                            if (isTrueValue) {
                                ViewHelpers2.cancelAnimator(state.animatorHolder);
                                state.animatorHolder.cancel();
                            }
                        } else {
                            // Only the text handle is updated here, not the stored reset key, and
                            // the animation continues from the current cursor rather than from
                            // zero.
                            textHandle.update(current.text);
                            MutableStateHolder2 flow = (MutableStateHolder2) this.textFlow;
                            String text = current.text;
                            String key = current.resetKey;
                            flow.setValue(new TextPair3(text, key));
                            String fullText = current.text;
                            int endIndex = TruncatingText.countGraphemes(fullText, fullText.length()) + this.offset;
                            ViewUtils2.applyIndex(state.indexHolder, endIndex);
                            Animator animator = (Animator) DrawableFactory.getValue(state.animatorHolder);
                            boolean running = animator != null && animator.isRunning();
                            if (current.textRanges.isEmpty()) {
                                if (!running) {
                                    TruncatingText.startLineAnimation(state, current,
                                            MutableStates.getInt((AnimationHandle) this.cursorHolder), endIndex);
                                    TruncatingText.pauseAnimator(state);
                                }
                                break applyUpdate;
                            }
                            // The running animator is stopped only when the previous spans set the
                            // flag; otherwise the check below sees it still running and skips the
                            // reveal.
                            if (isTrueValue && running) {
                                ViewHelpers2.cancelAnimator(state.animatorHolder);
                                state.animatorHolder.cancel();
                            }
                        }
                        // Reveals the lines from the current selection index, which may have been
                        // reset to 0 above, but only when no animator is running.
                        Animator animator = (Animator) DrawableFactory.getValue(state.animatorHolder);
                        if (animator == null || !animator.isRunning()) {
                            TruncatingText.revealLines(state, current, current.text, current.textRanges,
                                    MutableStates.getInt(state.selectionHolder), true);
                            TruncatingText.pauseAnimator(state);
                        }
                    }
                }
                result = 63;
            }
            return ConstantFactory.create(result);
        }
        ValueSource tracker = CacheTracker.tracker;
        // The size before building is kept so growth of the tracker can be measured after track
        // adds the new drawable.
        int sizeBefore = tracker.size();
        int limit = CacheTracker.limit();
        IconBuilder2 iconBuilder2 = (IconBuilder2) this.textState;
        IconFactory iconFactory = (IconFactory) this.pendingState;
        RenderTarget renderTarget = (RenderTarget) this.cursorHolder;
        ButtonVariant2 buttonVariant = (ButtonVariant2) this.expectedText;
        ColorSpec colorSpec = (ColorSpec) this.textFlow;
        int offset = this.offset;
        SizeSpec sizeSpec = (SizeSpec) this.textSource;
        CacheKeySpec cacheKeySpec = (CacheKeySpec) this.viewModel;
        DefaultFontConfig defaultFontConfig = (DefaultFontConfig) this.scrollHolder;
        Drawable createDrawable = IconBuilder2.createDrawable(
                renderTarget, iconFactory, colorSpec,
                buttonVariant, defaultFontConfig, iconBuilder2,
                sizeSpec, cacheKeySpec, offset);
        CacheTracker.track(createDrawable, sizeSpec);
        int sizeAfter = tracker.size();
        // Eviction is reported only when the tracker was at or above its limit and its size stayed
        // the same. For example, with a limit of 10, sizes 10 then 10 give evicted and full, sizes
        // 10 then 11 give full only, and a start of 5 gives neither.
        boolean evicted = true;
        boolean wasFull = false;
        if (sizeBefore >= limit) {
            wasFull = true;
            if (sizeAfter != sizeBefore) {
                evicted = false;
            }
        } else {
            evicted = false;
        }
        // Both flags are logged as the strings "true" or "false".
        defaultFontConfig.log("cache_eviction_occurred", String.valueOf(evicted));
        defaultFontConfig.log("cache_was_full", String.valueOf(wasFull));
        return createDrawable;
    }
}
