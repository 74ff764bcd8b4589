/*
 * Scrolls a RecyclerView so a target view lands where scrollOffsetCalculator asks. It first waits
 * for the item count to settle, and after 2 counted scroll passes it stops retrying. generation
 * acts as a cancellation stamp: cancelIfTarget bumps it, and every posted step rechecks it through
 * getTargetView, so stale steps do nothing. awaitStableLayout polls until the count holds steady,
 * then opens a ScrollSession and calls performScroll. An animated scroll registers a token in the
 * shared ScrollTokenRegistry keyed by RecyclerView, and onScrollFinished and reset remove that
 * entry only while it still holds their token. All delayed work goes through the one handler.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class RecyclerScrollHelper {
    /**
     * Counts performScroll passes that got an offset; at 2 the helper resets instead of posting
     * another pass.
     */
    public int attemptCount;
    /**
     * Incremented by cancelIfTarget; each posted step carries the value current when it was
     * scheduled.
     */
    public int generation;
    public int scrollDuration;
    public int maxAttempts;
    public long retryDelayMs;
    public long idleDelayMs;
    public long timeoutMs;
    public Handler handler;
    public View targetView;
    public DecelerateInterpolator interpolator;
    public ScrollSession scrollSession;
    /**
     * Identity token this helper put in ScrollTokenRegistry for its current animated scroll; the
     * entry counts as ours only while it holds this exact object.
     */
    public Object scrollToken;
    public Function1 itemCountGetter;
    public Function1 parentGetter;
    public Function1 sessionFactory;
    public Function1 viewValidator;
    public Function3 scrollOffsetCalculator;
    public boolean animateEnabled;
    /**
     * Holds the posted timeout runnable so onScrollFinished and reset can remove it.
     */
    public Runnable pendingRunnable;
    public boolean active;

    /**
     * Returns null when there is no target, the generation is stale, or viewValidator rejects the
     * view.
     */
    public static final View getTargetView(RecyclerScrollHelper helper, int generation) {
        View v = helper.targetView;
        if (v == null || helper.generation != generation || !PredicateHelper.test(v, helper.viewValidator)) {
            return null;
        }
        return v;
    }

    /**
     * Polls until the same positive item count has been seen maxAttempts times in a row; a change
     * or a non-positive count resets the streak to 1. With maxAttempts 3, counts 10, 10, 10 give
     * streaks 1, 2, 3 and scroll on the third check. The retryDelay argument only decides whether
     * to keep waiting; the delay actually posted is retryDelayMs. A retryDelay of 0 scrolls at
     * once, even with an empty list.
     */
    public static final void awaitStableLayout(RecyclerScrollHelper helper, int generation, int lastCount, int retryCount, long retryDelay) {
        View v = getTargetView(helper, generation);
        if (v != null) {
            int count = JavaHelpers.toInt(helper.itemCountGetter.invoke(v));
            // The item count must stay the same over several checks before scrolling
            int newRetryCount = (count > 0 && count == lastCount) ? retryCount + 1 : 1;

            if (retryDelay > 0L && (count <= 0 || newRetryCount < helper.maxAttempts)) {
                helper.handler.postDelayed(new StableCountRetryRunnable(helper, generation, count, newRetryCount, retryDelay), helper.retryDelayMs);
            } else {
                View view = getTargetView(helper, generation);
                if (view != null) {
                    Object parent = helper.parentGetter.invoke(view);
                    // With no parent no session is created and nothing is reset.
                    if (parent != null) {
                        ScrollSession session = (ScrollSession) helper.sessionFactory.invoke(parent);
                        helper.scrollSession = session;
                        performScroll(helper, session, generation);
                    }
                }
            }
        }
    }

    /**
     * Runs one scroll pass. A changed parent, a null offset, or the list sitting in scroll state 1
     * cancels the whole request. A zero offset still counts as a pass but scrolls nothing. The
     * animated path returns early and continues from the idle listener, kick and timeout
     * callbacks. The direct path falls through to the retry check.
     */
    public static final void performScroll(RecyclerScrollHelper helper, ScrollSession session, int generation) {
        View view = getTargetView(helper, generation);
        if (view != null) {
            Object parent = helper.parentGetter.invoke(view);
            RecyclerHelper hintSession = (RecyclerHelper) session;
            RecyclerView recyclerView = hintSession.recyclerView;
            if (parent != recyclerView) {
                helper.cancelIfTarget(view);
                return;
            }
            Number dy = (Number) helper.scrollOffsetCalculator.invoke(recyclerView, view, helper.itemCountGetter.invoke(view));
            if (dy == null) {
                helper.cancelIfTarget(view);
                return;
            }
            int scroll = dy.intValue();
            helper.attemptCount++;
            if (scroll != 0) {
                if (hintSession.recyclerView.getScrollState() == 1) {
                    helper.cancelIfTarget(view);
                    return;
                }
                if (helper.animateEnabled) {
                    helper.active = true;
                    Object token = JavaHelpers.newObject();
                    helper.scrollToken = token;
                    TokenCallback callback = TokenCallback.create(token, helper, 149);
                    NullChecks.checkNotNullParameter(recyclerView, 0);
                    // Register the token for this RecyclerView; a replaced entry gets its callback invoked
                    AbstractMap tokens = ScrollTokenRegistry.entries;
                    ScrollTokenEntry entry = new ScrollTokenEntry();
                    entry.token = token;
                    entry.onEvicted = callback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ScrollTokenEntry previous = (ScrollTokenEntry) tokens.put(recyclerView, entry);
                    if (previous != null) {
                        Function0 evicted = previous.onEvicted;
                        if (evicted != null) {
                            evicted.invoke();
                        }
                    }
                    ScrollEndCallback onScrollEnd = new ScrollEndCallback(generation, 12, helper, session);

                    // A session keeps at most one idle listener, so any earlier one is removed
                    // before the new one is added.
                    RecyclerScrollListener current = hintSession.pendingCancel;
                    if (current != null) {
                        hintSession.recyclerView.removeOnScrollListener(current);
                    }
                    ScrollIdleListener listener = new ScrollIdleListener(onScrollEnd, 2);
                    hintSession.pendingCancel = listener;
                    hintSession.recyclerView.addOnScrollListener(listener);

                    int duration = helper.scrollDuration;
                    DecelerateInterpolator decelInterp = helper.interpolator;
                    NullChecks.checkNotNullValue(decelInterp);
                    hintSession.recyclerView.smoothScrollBy(0, scroll, decelInterp, duration);

                    Handler handler = helper.handler;
                    // A kick is posted right after smoothScrollBy, with a timeout after timeoutMs
                    // as a backstop in case the idle callback never comes.
                    handler.post(new ScrollKickRunnable(helper, session, generation));
                    ScrollTimeoutRunnable timeoutRunnable = new ScrollTimeoutRunnable(helper, session, generation);
                    handler.postDelayed(timeoutRunnable, helper.timeoutMs);
                    helper.pendingRunnable = timeoutRunnable;
                    return;
                }
                hintSession.recyclerView.scrollBy(0, scroll);
            }

            // After the first pass another one is posted to correct drift; the second pass ends
            // the request and drops the target.
            if (helper.attemptCount < 2) {
                helper.handler.post(new ScrollRetryRunnable(helper, session, generation));
            } else {
                reset(helper, false);
                helper.targetView = null;
            }
        }
    }

    /**
     * Acts only if the generation, session, target and registry token all still match, so a late
     * callback from an older request is ignored. It clears the timeout, idle listener and our
     * registry entry, then retries or finishes with the same 2-pass rule as performScroll.
     */
    public static final void onScrollFinished(RecyclerScrollHelper helper, ScrollSession session, int generation) {
        if (helper.generation == generation && helper.scrollSession == session && getTargetView(helper, generation) != null
                && isTokenActive(helper, session)) {
            Runnable runnable = helper.pendingRunnable;
            if (runnable != null) {
                helper.handler.removeCallbacks(runnable);
            }
            helper.pendingRunnable = null;

            RecyclerHelper obb = (RecyclerHelper) session;
            RecyclerScrollListener current = obb.pendingCancel;
            if (current != null) {
                obb.recyclerView.removeOnScrollListener(current);
            }
            obb.pendingCancel = null;

            RecyclerView view = obb.recyclerView;
            Object token = helper.scrollToken;
            NullChecks.checkNotNullParameter(view, 0);
            if (token != null) {
                AbstractMap tokens = ScrollTokenRegistry.entries;
                ScrollTokenEntry entry = (ScrollTokenEntry) tokens.get(view);
                if (entry != null && entry.token == token) {
                    tokens.remove(view);
                }
            }
            helper.scrollToken = null;
            helper.active = false;

            if (helper.attemptCount >= 2) {
                reset(helper, false);
                helper.targetView = null;
                return;
            }
            helper.handler.post(new ScrollRetryRunnable(helper, session, generation));
        }
    }

    /**
     * Tears down the timeout, idle listener, registry entry, token and session. When fromCallback
     * is true and this helper still owns a running animated scroll, it also stops that scroll,
     * except in scroll state 1. Both paths leave token, active and session cleared.
     */
    public static final void reset(RecyclerScrollHelper helper, boolean fromCallback) {
        Runnable runnable = helper.pendingRunnable;
        if (runnable != null) {
            helper.handler.removeCallbacks(runnable);
        }
        helper.pendingRunnable = null;

        ScrollSession scrollSession = helper.scrollSession;
        if (scrollSession != null) {
            RecyclerHelper session = (RecyclerHelper) scrollSession;
            RecyclerScrollListener current = session.pendingCancel;
            if (current != null) {
                session.recyclerView.removeOnScrollListener(current);
            }
            session.pendingCancel = null;
        }

        if (fromCallback) {
            if (scrollSession == null) {
                helper.scrollToken = null;
                helper.active = false;
                helper.scrollSession = null;
                return;
            }
            // Stop a running animated scroll unless the user is dragging
            if (isTokenActive(helper, scrollSession)) {
                RecyclerView view = ((RecyclerHelper) scrollSession).recyclerView;
                if (view.getScrollState() != 1) {
                    view.stopScroll();
                }
            }
        } else if (scrollSession == null) {
            helper.scrollToken = null;
            helper.active = false;
            helper.scrollSession = null;
            return;
        }

        RecyclerView view = ((RecyclerHelper) scrollSession).recyclerView;
        Object token = helper.scrollToken;
        NullChecks.checkNotNull(view);
        // The entry is removed only if it still holds our token, so a newer registration for the
        // same RecyclerView survives.
        if (token != null) {
            AbstractMap tokens = ScrollTokenRegistry.entries;
            ScrollTokenEntry entry = (ScrollTokenEntry) tokens.get(view);
            if (entry != null && entry.token == token) {
                tokens.remove(view);
            }
        }
        helper.scrollToken = null;
        helper.active = false;
        helper.scrollSession = null;
    }

    /**
     * True only when active is set and the registry entry for the session's RecyclerView holds
     * this helper's token by identity.
     */
    public static final boolean isTokenActive(RecyclerScrollHelper helper, ScrollSession session) {
        if (helper.active) {
            RecyclerView view = ((RecyclerHelper) session).recyclerView;
            Object token = helper.scrollToken;
            NullChecks.checkNotNull(view);
            if (token != null) {
                ScrollTokenEntry entry = (ScrollTokenEntry) ScrollTokenRegistry.entries.get(view);
                if (entry != null && entry.token == token) {
                    return true;
                }
            }
        }
        return false;
    }

    @NeverInline
    public final void cancelIfTarget(View targetView) {
        if (targetView == null || this.targetView == targetView) {
            this.generation++;
            this.handler.removeCallbacksAndMessages(null);
            reset(this, true);
            this.targetView = null;
        }
    }
}
