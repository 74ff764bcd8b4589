/*
 * Keyframes player that adds three things around playback. Unbounded animations, with maxFrames at
 * Integer.MAX_VALUE, register with the app-state manager on start and unregister on pause, and
 * that manager's static animationsActive flag follows whether any controller is registered. draw
 * and onAnimationUpdate are wrapped in trace sections, and a one-time first-frame event is logged.
 * requestPause and resume form a separate pair that calls the superclass directly, so it never
 * touches the app-state registration.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.facebook.keyframes.fb.FbKeyframesAppStateManager;

public final class KeyframesDrawable extends KeyframesPlayer {
    public boolean firstFrameRendered;
    public KeyframesController controller;
    /**
     * Mirrors the last value passed to setMaxFrames and stays 0 until then. Only Integer.MAX_VALUE
     * turns on app-state registration in start and pause.
     */
    public int maxFrames;
    public boolean pauseRequested;
    public boolean suspendedForAppState;

    public KeyframesDrawable(TransitionSceneBase transitionSceneBase) {
        super(transitionSceneBase);
    }

    // Pauses playback directly, without unregistering from the app-state manager.
    public void requestPause() {
        this.pauseRequested = true;
        super.pause();
    }

    @Override
    public final KeyframesAnimatable setMaxFrames(int i) {
        this.maxFrames = i;
        super.setMaxFrames(i);
        return this;
    }

    @Override
    public final void start() {
        KeyframesController keyframesController = this.controller;
        // Registers only for unbounded playback. The set is created lazily under the manager's
        // lock, and adding the first controller to an empty set flips animationsActive to true.
        if (keyframesController != null && this.maxFrames == Integer.MAX_VALUE) {
            FbKeyframesAppStateManager fbKeyframesAppStateManager = (FbKeyframesAppStateManager) keyframesController.appStateManagerRef.get();
            KeyframesController keyframesController2 = this.controller;
            synchronized (fbKeyframesAppStateManager.lock) {
                if (fbKeyframesAppStateManager.activeControllers == null) {
                    fbKeyframesAppStateManager.activeControllers = TextChangeListenerFactory.createSet();
                }
                if (fbKeyframesAppStateManager.activeControllers.isEmpty()) {
                    FbKeyframesAppStateManager.animationsActive.set(true);
                }
                fbKeyframesAppStateManager.activeControllers.add(keyframesController2);
            }
            // Clearing this flag lets a later resume restart playback.
            this.suspendedForAppState = false;
        }
        super.start();
    }

    @Override
    public final void draw(Canvas canvas) {
        KeyframesController keyframesController = this.controller;
        // Logs first_frame_rendered once per drawable. Nothing here ever resets the flag.
        if (keyframesController != null && !this.firstFrameRendered) {
            KeyframesController.logEvent(keyframesController, "first_frame_rendered");
            this.firstFrameRendered = true;
        }
        KeyframesController keyframesController2 = this.controller;
        if (keyframesController2 != null) {
            TraceSection.beginSection(keyframesController2.packageName, keyframesController2.animationName, "KF#draw():p:%s;a:%s", 1414506743);
        }
        // The trace section is ended on both the normal path and the throwing path, so a failure
        // in super.draw does not leave it open. The original error is then rethrown.
        try {
            super.draw(canvas);
        } catch (Throwable e) {
            if (keyframesController2 != null) {
                TraceSection.endSection(991973184);
            }
            throw e;
        }
        if (keyframesController2 != null) {
            TraceSection.endSection(1760763062);
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        KeyframesController keyframesController = this.controller;
        if (keyframesController != null) {
            TraceSection.beginSection(keyframesController.packageName, keyframesController.animationName, "KF#update():p:%s;a:%s", -2028255726);
        }
        // Same open, end-and-rethrow pattern as draw, so the update trace always closes.
        try {
            super.onAnimationUpdate(valueAnimator);
        } catch (Throwable e) {
            if (keyframesController != null) {
                TraceSection.endSection(-541461818);
            }
            throw e;
        }
        if (keyframesController != null) {
            TraceSection.endSection(1779893168);
        }
    }

    @Override
    public final void pause() {
        KeyframesController keyframesController = this.controller;
        // Mirror of start: removes this controller and clears animationsActive once the set is
        // empty. A null set means nothing was ever registered.
        if (keyframesController != null && this.maxFrames == Integer.MAX_VALUE) {
            FbKeyframesAppStateManager fbKeyframesAppStateManager = (FbKeyframesAppStateManager) keyframesController.appStateManagerRef.get();
            KeyframesController keyframesController2 = this.controller;
            synchronized (fbKeyframesAppStateManager.lock) {
                java.util.Set set = fbKeyframesAppStateManager.activeControllers;
                if (set != null) {
                    set.remove(keyframesController2);
                    if (fbKeyframesAppStateManager.activeControllers.isEmpty()) {
                        FbKeyframesAppStateManager.animationsActive.set(false);
                    }
                }
            }
            // Records that this pause went through the app-state path, which stops resume from
            // restarting playback.
            this.suspendedForAppState = true;
        }
        super.pause();
    }

    /**
     * Acts only after requestPause. Without one it does nothing, and after an app-state pause it
     * just clears the request. It calls super.start, so it never re-registers with the app-state
     * manager.
     */
    public final void resume() {
        if (this.pauseRequested) {
            this.pauseRequested = false;
            if (!this.suspendedForAppState) {
                super.start();
            }
        }
    }
}
