/*
 * Holds two callbacks selected by kind. A nonzero kind commits a scene transition: it stores the
 * current scene and the animated flag on the host's transition state. It then cleans up if the
 * host is disposed, defers completion to the scene and returns a wrapper if the transition is
 * unsettled, or calls completion at once. Kind 0 updates a color animator's paint. It resolves a
 * color through the theme path or the resolver path, sets it on the paint, starts a color
 * animation from the current or base color and records the state it applied.
 */
package app.messaging;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintColorUpdate extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object signal;
    public final boolean animated;

    /**
     * obj is the source, obj2 the signal and obj3 the owner.
     */
    public PaintColorUpdate(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.owner = obj3;
        this.source = obj;
        this.signal = obj2;
        this.animated = z;
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        int i = this.kind;
        Object obj = this.owner;
        if (i != 0) {
            TransitionHost host = (TransitionHost)obj;
            TransitionState transitionState = host.transitionState;
            TransitionEntry entry = (TransitionEntry)this.source;
            SceneState scene = entry.scene;
            boolean z2 = this.animated;
            Preconditions2.checkNotNull(scene);
            transitionState.current = scene;
            transitionState.animated = z2;
            // started stays true once set. Otherwise it becomes true unless the scene's lifecycle
            // phase is AfterExit, so an exited scene does not mark the transition started.
            if (!transitionState.started) {
                if (scene.lifecycle.phase == ScenePhase.AfterExit) {
                    z = false;
                }
            }
            transitionState.started = z;
            // On a disposed host, the signal state is activated if it is not already true, the
            // scene's pending callback is cleared and null is returned without calling completion.
            if (host.disposed) {
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2)this.signal;
                if (!StateUtils.booleanValue(mutableStateHolder2)) {
                    mutableStateHolder2.activate();
                }
                entry.scene.pendingCallback = null;
                return null;
            }
            // When the transition is unsettled, completion is parked on the scene and a wrapper is
            // returned. When it is settled, completion runs now and null is returned.
            if (!host.transitionState.isSettled()) {
                SceneState scene2 = entry.scene;
                scene2.pendingCallback = host.onComplete;
                ComponentFactory bzt = ComponentFactory.wrapTarget(entry, 7);
                return new ProviderWrapper2(bzt);
            }
            host.onComplete.invoke();
            return null;
        }
        ColorAnimator animator = (ColorAnimator)obj;
        Paint paint = animator.paint;
        boolean useThemeColors = ColorAnimator.useThemeColors();
        int color;
        ColorResolver6 resolver;
        boolean z3;
        ColorState colorState;
        // The theme path applies the resolver to the animator first and then computes an animated
        // color; the other path resolves the color directly from the resolver and the state.
        if (useThemeColors) {
            resolver = (ColorResolver6)this.source;
            colorState = (ColorState)this.signal;
            ColorAnimator.applyResolver(resolver, animator, colorState.style);
            z3 = this.animated;
            color = ColorAnimator.resolveAnimatedColor(colorState, animator, z3);
        }
        else {
            colorState = (ColorState)this.signal;
            resolver = (ColorResolver6)this.source;
            z3 = this.animated;
            color = ColorAnimator.resolveColor(resolver, colorState, z3);
        }
        paint.setColor(color);
        // The animation's start color also depends on the theme check: the animator's current
        // color under theme colors, otherwise the resolver's base color for the state's style.
        AnimationUtils2.animateColor(colorState, animator, ColorAnimator.useThemeColors() ? animator.currentColor : ColorAnimator.resolveBaseColor(resolver, colorState.style), z3);
        // lastState is stored after the animation starts, so it reflects the state just applied.
        animator.lastState = colorState;
        return Unit.INSTANCE;
    }
}
