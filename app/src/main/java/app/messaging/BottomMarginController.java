/*
 * Drives the bottom margin of a weakly held target view from three kinds of report (visibility,
 * controls and fullscreen), each kept as a LazyMode constant. The margin-carrying calls (setCount,
 * updateCount, setPosition, setEnabled and setVisible(boolean, int)) record candidate margins.
 * They apply a margin only when no competing state is ON or a pending flag allows it. The boolean
 * calls setFullscreen and setControlsShown set those pending flags, and setVisible(boolean) and
 * setVisibleOverride set the margin lock. setViewVisible must run first to supply the target and
 * register with VisibilityRegistry; destroy undoes that registration, removes the layout listener
 * and resets all state.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Keeps the bottom margin of a target view in step with the visibility, controls and
 * fullscreen states reported to it.
 */
public final class BottomMarginController implements ActivationState, SheetStateListener {
    /**
     * Reset to 0 by destroy; not read elsewhere in this class.
     */
    public int layoutValue;
    public WeakReference observedViewRef;
    /**
     * Set by setVisibleOverride; while true, setCount and updateCount leave the margin alone and
     * updateVisibility keeps both pending flags.
     */
    public boolean marginLocked;
    /**
     * The last margin written by applyBottomMargin; the growth checks compare against it, floored
     * at 0.
     */
    public int currentBottomMargin;
    public int controlsMargin;
    public int visibleMargin;
    public WeakReference targetViewRef;
    /**
     * While true, plain setVisible(boolean) calls are ignored until updateCount or destroy clears
     * it.
     */
    public boolean visibilityOverridden;
    /**
     * setFullscreen and setControlsShown each clear the other pending flag when they set their
     * own, so those two calls never leave both flags true.
     */
    public boolean pendingFullscreen;
    public boolean pendingControls;
    /**
     * All three states start as OFF; the ON checks use == on these Integer references, so they
     * compare identity with the LazyMode constants.
     */
    public Integer visibilityState;
    public Integer controlsState;
    public Integer fullscreenState;
    /**
     * Kept as one instance so destroy can remove exactly the listener that attachView added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public BottomMarginController() {
        Integer num = LazyMode.OFF;
        this.visibilityState = num;
        this.controlsState = num;
        this.fullscreenState = num;
        this.globalLayoutListener = new BottomMarginLayoutListener(this, 2);
    }

    /**
     * Does nothing when no target was set or the view has been collected; setLayoutParams makes
     * the view lay out again with the new margin.
     */
    private void applyBottomMargin(int i) {
        if (this.targetViewRef != null) {
            View view = ResultWrapper.getReferent(this.targetViewRef);
            if (view != null) {
                ViewGroup.MarginLayoutParams marginParams = AnalyticsUtils.getMarginParams(view);
                marginParams.bottomMargin = i;
                this.currentBottomMargin = i;
                view.setLayoutParams(marginParams);
            }
        }
    }

    private void updateVisibility(boolean z, boolean z2) {
        this.visibilityState = z ? LazyMode.OPEN : LazyMode.CLOSED;
        this.marginLocked = z2;
        if (!z2) {
            // The pending flags are cleared only when the margin is unlocked and neither controls
            // nor fullscreen is ON.
            if (this.controlsState != LazyMode.ON && this.fullscreenState != LazyMode.ON) {
                this.pendingControls = false;
                this.pendingFullscreen = false;
            }
        }
    }

    @Override
    public void setPosition(int i) {
        this.controlsMargin = i;
        // The new margin is applied at once only while a controls change is pending; otherwise it
        // is stored for setEnabled.
        if (this.pendingControls) {
            applyBottomMargin(i);
        }
    }

    @Override
    public void setVisible(boolean z, int i) {
        this.fullscreenState = z ? LazyMode.ON : LazyMode.OFF;
        // Shrinks the current margin by i without going negative: a current margin of 120 with i =
        // 40 gives 80, and with i = 200 gives 0.
        int max = Math.max(this.currentBottomMargin - i, 0);
        if (this.pendingFullscreen) {
            applyBottomMargin(max);
        } else if (this.visibleMargin > Math.max(0, this.currentBottomMargin)) {
            applyBottomMargin(this.visibleMargin);
        }
        this.pendingFullscreen = false;
    }

    @Override
    public void setEnabled(boolean z, int i) {
        this.controlsState = z ? LazyMode.ON : LazyMode.OFF;
        if (this.pendingControls) {
            applyBottomMargin(i);
        }
        // Runs after the pending branch, so a larger stored controlsMargin wins: pending with i =
        // 50 and controlsMargin 80 ends at 80.
        if (this.controlsMargin > Math.max(0, this.currentBottomMargin)) {
            applyBottomMargin(this.controlsMargin);
        }
        this.pendingControls = false;
    }

    @Override
    public void setCount(int i) {
        this.visibleMargin = i;
        // Applies immediately unless the margin is locked or controls or fullscreen is ON; the
        // value is kept either way for later growth checks.
        if (!this.marginLocked && this.controlsState != LazyMode.ON && this.fullscreenState != LazyMode.ON) {
            applyBottomMargin(i);
        }
    }

    @Override
    public void updateCount(boolean z, int i) {
        boolean z2;
        this.visibilityState = z ? LazyMode.ON : LazyMode.OFF;
        if (!this.marginLocked && this.controlsState != LazyMode.ON && this.fullscreenState != LazyMode.ON) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            // An unlocked update sets the margin to i when visible and to 0 when hidden.
            applyBottomMargin(z ? i : 0);
        }
        // When visible, a larger remembered visibleMargin then replaces i.
        if (z && this.visibleMargin > Math.max(0, this.currentBottomMargin)) {
            applyBottomMargin(this.visibleMargin);
        }
        this.visibilityOverridden = false;
    }

    @Override
    public void setFullscreen(boolean z) {
        this.fullscreenState = z ? LazyMode.OPEN : LazyMode.CLOSED;
        // Fullscreen becomes pending only when it is being entered while neither controls nor
        // visibility is ON, and it then cancels a pending controls change.
        this.pendingFullscreen = z && !CollectionFactory.sameValue(this.controlsState, LazyMode.ON) && !CollectionFactory.sameValue(this.visibilityState, LazyMode.ON);
        if (this.pendingFullscreen) {
            this.pendingControls = false;
        }
    }

    @Override
    public void setControlsShown(boolean z) {
        boolean z2 = false;
        this.controlsState = z ? LazyMode.OPEN : LazyMode.CLOSED;
        this.pendingControls = (!z || CollectionFactory.sameValue(this.fullscreenState, LazyMode.ON) || CollectionFactory.sameValue(this.visibilityState, LazyMode.ON)) ? false : true;
        // pendingControls is also forced true whenever visibilityState is the OFF instance, even
        // when the controls are being hidden.
        if (this.visibilityState == LazyMode.OFF || this.pendingControls) {
            z2 = true;
        }
        this.pendingControls = z2;
        if (this.pendingControls) {
            this.pendingFullscreen = false;
        }
    }

    @Override
    public void setVisible(boolean z) {
        if (!this.visibilityOverridden) {
            updateVisibility(z, false);
        }
    }

    @Override
    public void setVisibleOverride(boolean z, boolean z2) {
        updateVisibility(z, z2);
        this.visibilityOverridden = true;
    }

    @Override
    public void attachView(View view) {
        // A null view is ignored; a non-null one is held weakly.
        if (view != null) {
            this.observedViewRef = CoroutineUtils.weakRef(view);
            view.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        }
    }

    @Override
    public void setViewVisible(View view, boolean z) {
        this.targetViewRef = CoroutineUtils.weakRef(view);
        // Registers this controller before reporting the view's visibility to VisibilityRegistry.
        VisibilityRegistry.register(this);
        VisibilityRegistry.setVisible(view, z);
    }

    @Override
    public boolean isPlaying() {
        // True only while controlsState refers to LazyMode.OFF, as after construction, destroy or
        // setEnabled(false, ...).
        return this.controlsState == LazyMode.OFF;
    }

    @Override
    public void destroy() {
        // Unregisters, detaches the target, removes the layout listener and resets every field,
        // but leaves the margin already set on the view unchanged.
        VisibilityRegistry.unregister(this);
        if (this.targetViewRef != null) {
            View view = ResultWrapper.getReferent(this.targetViewRef);
            if (view != null) {
                VisibilityRegistry.detach(view);
            }
        }
        this.visibilityState = LazyMode.OFF;
        this.controlsState = LazyMode.OFF;
        this.fullscreenState = LazyMode.OFF;
        this.pendingControls = false;
        this.pendingFullscreen = false;
        if (this.observedViewRef != null) {
            View view2 = ResultWrapper.getReferent(this.observedViewRef);
            if (view2 != null) {
                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener);
                }
            }
        }
        this.targetViewRef = null;
        this.observedViewRef = null;
        this.visibilityOverridden = false;
        this.layoutValue = 0;
        this.currentBottomMargin = 0;
        this.visibleMargin = 0;
        this.controlsMargin = 0;
    }
}
