/*
 * Shows a chat-head text bubble that grows and fades in on an expand spring, can be reduced by a
 * second shrink spring, and has an auto-hide task posted after each show. showAnimated and
 * hideAnimated drive the expand spring toward 1 or 0 through animateExpansion, which returns a
 * future kept in pendingHideFuture. hideIfSettled makes the view GONE and completes that future
 * once the spring rests near 0. applyTransforms maps both spring values onto the scale and alpha
 * of the two frames. Touch handling ignores input at position 0; on release it hides, cancels or
 * re-shows, depending on drag state and spring position.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.ui.text.MultilineEllipsizeTextView;
import com.facebook.orca.sheul.R;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class ChatHeadBubbleView extends CustomFrameLayout {

    /**
     * Looked up from the service locator; the auto-hide and dismiss runnables are posted to it and
     * removed from it.
     */
    public final Handler handler;
    /**
     * Position 0 means fully hidden: touches are ignored there, and hideIfSettled makes the view
     * GONE near it. Position 1 is the shown target.
     */
    public final Event expandSpring;
    /**
     * Its value subtracts 0.09 per unit from both frames' scale in applyTransforms.
     */
    public final Event shrinkSpring;
    public final LazyProvider4 springSystemLazy;
    public final GestureDetector gestureDetector;
    public View.OnClickListener clickListener;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    public final MultilineEllipsizeTextView primaryText;
    public final MultilineEllipsizeTextView secondaryText;
    public final RoundedBackground primaryBackground;
    public final RoundedBackground secondaryBackground;
    /**
     * The auto-hide task runs this many milliseconds after each show or re-showing release, unless
     * it is reposted first.
     */
    public final int autoHideDelayMs;
    public final Runnable autoHideRunnable;
    public final Runnable dismissRunnable;

    public boolean isHiding;
    /**
     * Cleared on every release or cancel; if it was set and the spring is at or below 0.6, the
     * release hides the bubble.
     */
    public boolean hasMoved;
    public Integer visibilityState;
    public View.OnLayoutChangeListener layoutChangeListener;
    public BubbleStateListener bubbleCallback;
    /**
     * Holds the future for the expand spring's current run, whichever direction it is going. A new
     * target cancels and replaces it, and hideIfSettled completes and clears it.
     */
    public SettableFuture pendingHideFuture;
    /**
     * Replaced with a new future each time animateShrink sets a new target.
     */
    public SettableFuture pendingShowFuture;
    public ThreadKey threadKey;

    public final LazyProvider4 animationProvider;

    /**
     * Shared by the expand and shrink springs.
     */
    public static final SpringConfigs SPRING_CONFIG = SpringConfigs.getDefault();

    public ChatHeadBubbleView(Context context) {
        super(context, null, 0);

        // The handler and the spring system come from the service locator by id; the spring system
        // is resolved once for each spring below.
        this.handler = (Handler)ServiceLocator2.getService(16407);
        this.springSystemLazy = ServiceLocator4.getService(49209);
        this.animationProvider = ThreadViewHelper.getStoreProvider();
        this.autoHideDelayMs = 5000;
        this.autoHideRunnable = new AutoHideTask(this);
        this.dismissRunnable = new DismissTask(this);

        Preconditions2.requireNonNullArg(context, 0);

        FbUserSession session = AppContext2.getSession();

        // The layout must be inflated before the four views below can be found.
        inflateLayout(2132804698);

        this.primaryFrame = (FrameLayout)ViewFinder.find(this, R.id.id_0x7f0b0a4e);
        this.primaryText = (MultilineEllipsizeTextView)ViewFinder.find(this, R.id.id_0x7f0b0a4f);
        this.secondaryFrame = (FrameLayout)ViewFinder.find(this, R.id.id_0x7f0b102f);
        this.secondaryText = (MultilineEllipsizeTextView)ViewFinder.find(this, R.id.id_0x7f0b1030);

        // visibilityState starts null, so unless STATE_DEFAULT is null this branch runs, showing
        // the primary frame (VISIBLE) and hiding the secondary one (GONE).
        Integer current = this.visibilityState;
        Integer target = IntConstants.STATE_DEFAULT;
        if (current != target) {
            this.visibilityState = target;
            this.primaryFrame.setVisibility(0);
            this.secondaryFrame.setVisibility(8);
        }

        Resources resources = getResources();
        Preconditions2.requireNonNullResult(resources);

        // Each frame gets its own rounded background, built from a separate resource.
        this.primaryBackground = new RoundedBackground(context, resources, 2132738152);
        this.secondaryBackground = new RoundedBackground(context, resources, 2132738151);
        this.primaryFrame.setBackground(this.primaryBackground);
        this.secondaryFrame.setBackground(this.secondaryBackground);
        // Calls the base method directly, because this class's override only stores the listener
        // in clickListener and never registers it.
        super.setOnClickListener(ClickListenerFactory2.create(this, 5));

        GestureListener gestureListener = new GestureListener(session, this);
        this.gestureDetector = new GestureDetector(context, gestureListener);

        SpringSystem springSystem = (SpringSystem)LazyProvider4.resolve(this.springSystemLazy);
        Event expandSpringConfig = new Event(springSystem);
        SpringConfigs springConfig = SPRING_CONFIG;
        expandSpringConfig.setConfig(springConfig);
        // A threshold of 0.001 is the rest tolerance; hideIfSettled uses the same 0.001 to decide
        // the bubble has reached 0.
        expandSpringConfig.displacementThreshold = 0.0010000000474974513;
        expandSpringConfig.velocityThreshold = 0.0010000000474974513;
        expandSpringConfig.addListener(new ExpandSpringListener(this));
        this.expandSpring = expandSpringConfig;

        SpringSystem springSystem2 = (SpringSystem)LazyProvider4.resolve(this.springSystemLazy);
        // Same config and thresholds as the expand spring, with its own listener.
        Event shrinkSpringConfig = new Event(springSystem2);
        shrinkSpringConfig.setConfig(springConfig);
        shrinkSpringConfig.displacementThreshold = 0.0010000000474974513;
        shrinkSpringConfig.velocityThreshold = 0.0010000000474974513;
        shrinkSpringConfig.addListener(new ShrinkSpringListener(this));
        this.shrinkSpring = shrinkSpringConfig;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int trace = TraceLogger2.startSection(805601189);
        super.onSizeChanged(w, h, oldw, oldh);
        // Pivots are in pixels, so they are reset on every size change. Both sit at mid-height;
        // the primary frame pivots on its left edge and the secondary on its right, so each scales
        // out from its own side. Example: a height of 100 puts pivotY at 50.
        FrameLayout pf = this.primaryFrame;  // primary frame
        pf.setPivotX(0);
        pf.setPivotY((float)(h / 2));
        FrameLayout sf = this.secondaryFrame;  // secondary frame
        sf.setPivotX(w);
        sf.setPivotY((float)(h / 2));
        TraceLogger2.endSection(29816752, trace);
    }

    public final void setMaxLines(int maxLines) {
        this.primaryText.setMaxLines(maxLines);
        this.secondaryText.setMaxLines(maxLines);
    }

    /**
     * Hides with no animation. Both runnables are dropped so neither can fire later, the thread
     * key is cleared, and the expand spring is stopped before the view goes GONE.
     */
    public final void hideImmediately() {
        this.handler.removeCallbacks(this.autoHideRunnable);
        this.handler.removeCallbacks(this.dismissRunnable);
        this.threadKey = null;
        if (this.isHiding) {
            // While a hide is in progress, the spring jumps straight to 0 instead of finishing its
            // run.
            this.expandSpring.snapTo(0.0);
        }
        this.expandSpring.stop();
        this.setVisibility(8);
    }

    /**
     * Re-adds the layout listener, restarts the auto-hide timer and drives the expand spring
     * toward 1; the future comes from animateExpansion.
     */
    public final ListenableFuture showAnimated(FbUserSession session) {
        Preconditions2.requireNonNull(session);
        View.OnLayoutChangeListener listener = this.layoutChangeListener;
        if (listener != null) {
            this.addOnLayoutChangeListener(listener);
        }

        // Removing both runnables first cancels any pending dismiss and keeps a single auto-hide
        // post, so the task runs 5000 ms after this call.
        this.handler.removeCallbacks(this.dismissRunnable);
        this.handler.removeCallbacks(this.autoHideRunnable);
        this.handler.postDelayed(this.autoHideRunnable, (long)this.autoHideDelayMs);
        return animateExpansion(this, 1.0);
    }

    /**
     * Drops the layout listener and the pending auto-hide, clears the thread key, and drives the
     * expand spring toward 0.
     */
    public final ListenableFuture hideAnimated() {
        View.OnLayoutChangeListener listener = this.layoutChangeListener;
        if (listener != null) {
            this.removeOnLayoutChangeListener(listener);
        }

        this.threadKey = null;
        this.handler.removeCallbacks(this.autoHideRunnable);
        MessengerHelpers.refreshSession();
        ListenableFuture future = animateExpansion(this, 0.0);
        // If the spring already rests at 0, animateExpansion started no motion, so this sets GONE
        // and completes the future at once.
        if (this.isHiding) {
            hideIfSettled(this);
        }

        return future;
    }

    /**
     * Returns false while the expand position is exactly 0, so touches pass through a hidden
     * bubble. On release or cancel, a dragged gesture at or below 0.6 animates a hide. A cancel
     * that was not such a drag hides at once. Any other release re-shows the bubble and restarts
     * the timer, then falls through to gesture handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int traceId = TraceLogger2.startTrace(1822506675);
        Preconditions2.requireNonNullArg(event, 0);
        if (this.expandSpring.position == 0.0) {
            TraceLogger2.endTrace(-1969267294, traceId);
            return false;
        } else {
            boolean consumed = false;
            int action = event.getAction();
            // ACTION_UP or ACTION_CANCEL
            if (action == 1 || event.getAction() == 3) {
                boolean moved = this.hasMoved;
                this.hasMoved = false;
                // Example: a drag released at 0.5 hides the bubble; at 0.8 the same release
                // re-shows it.
                if (moved && this.expandSpring.position <= 0.6) {
                    this.hideAnimated();
                    consumed = true;
                    TraceLogger2.endTrace(-3377703, traceId);
                    return consumed;
                }

                if (event.getAction() == 3) {
                    this.hideImmediately();
                    consumed = true;
                    TraceLogger2.endTrace(-1005742948, traceId);
                    return consumed;
                }

                this.showAnimated(AppContext2.getSession());
                // showAnimated has already reposted the auto-hide task, so this removal and post
                // only move the same deadline.
                this.handler.removeCallbacks(this.autoHideRunnable);
                this.handler.postDelayed(this.autoHideRunnable, (long)this.autoHideDelayMs);
            }

            // The gesture detector always sees the event first; because of short-circuiting, the
            // base handler runs only when the detector did not consume it.
            boolean gestureConsumed = this.gestureDetector.onTouchEvent(event);
            if (gestureConsumed || super.onTouchEvent(event)) {
                consumed = true;
            }

            TraceLogger2.endTrace(1528439143, traceId);
            return consumed;
        }
    }

    /**
     * Only stores the listener; the click listener registered in the constructor stays in place.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Aims the expand spring at the target and returns a future for that run. If the position
     * already equals the target exactly, it returns the pending future, or CallResult.EMPTY when
     * there is none. Otherwise it cancels the previous future without interrupting it, stores a
     * new one, and sets movingUp for any non-zero target. Example: going from 0 to 1 sets movingUp
     * to true.
     */
    public static final ListenableFuture animateExpansion(ChatHeadBubbleView view, double targetPosition) {
        Event spring = view.expandSpring;
        double current = spring.position;
        SettableFuture future = view.pendingHideFuture;
        if (current == targetPosition) {
            if (future != null) {
                return future;
            }

            return CallResult.EMPTY;
        } else {
            if (future != null) {
                future.cancel(false);
            }

            future = view.pendingHideFuture = CoroutineErrors.createFuture();
            boolean isZero = targetPosition == 0.0;
            spring.movingUp = !isZero;
            spring.setEndValue(targetPosition);
            return future;
        }
    }

    /**
     * Finishes a hide only when the expand spring is at rest within 0.001 of 0. Example: at rest
     * at 0.0005 the bubble hides, while at rest at 1 nothing happens.
     */
    public static final void hideIfSettled(ChatHeadBubbleView view) {
        Event spring = view.expandSpring;
        if (spring.isAtRest()) {
            if (!(Math.abs(spring.currentState.value) > 0.001)) {
                // Transforms are applied before GONE, so the frames are left at the settled
                // near-zero scale and alpha.
                applyTransforms(view);
                view.setVisibility(8);
                SettableFuture future = view.pendingHideFuture;
                if (future != null) {
                    view.pendingHideFuture = null;
                    // The field is cleared before set(null), so a listener that starts a new
                    // animation on completion gets a fresh future rather than this finished one.
                    future.set(null);
                }
            }
        }
    }

    /**
     * Sets a new target only when it differs from the current position, and replaces
     * pendingShowFuture each time. Example: a target of 1 gives direction 1 and movingUp true, 0
     * gives false, and -1 gives true.
     */
    public static final void animateShrink(ChatHeadBubbleView view, double targetPosition) {
        Event spring = view.shrinkSpring;
        if (targetPosition != spring.position) {
            view.pendingShowFuture = CoroutineErrors.createFuture();
            int direction = targetPosition < 0.0 ? -1 : (targetPosition == 0.0 ? 0 : 1);
            boolean isZero = CollectionUtils2.isZero(direction);
            spring.movingUp = !isZero;
            spring.setEndValue(targetPosition);
        }
    }

    // Scales both frames by the expand spring, reduced by the shrink spring, and fades them with the expand spring.
    public static final void applyTransforms(ChatHeadBubbleView view) {
        float expandPos = (float)view.expandSpring.currentState.value;
        float shrinkPos = (float)view.shrinkSpring.currentState.value;
        // Example: an expand value of 1 with a shrink value of 1 gives a scale of 0.91; an expand
        // value of 0.5 with a shrink value of 0 gives 0.5.
        float scale = expandPos + shrinkPos * -0.09F;
        View pf = view.primaryFrame;
        pf.setScaleX(scale);
        pf.setScaleY(scale);
        // Alpha is clamped to the range 0 to 1 because the spring value can pass its end; for
        // example, an expand value of 1.05 gives scale 1.05 but alpha 1.
        float alpha = Math.max(0.0F, Math.min(expandPos, 1.0F));
        pf.setAlpha(alpha);
        View sf = view.secondaryFrame;
        float scale2 = expandPos + shrinkPos * -0.09F;
        sf.setScaleX(scale2);
        sf.setScaleY(scale2);
        sf.setAlpha(alpha);
    }
}
