/*
 * Renders a column whose box is styled from an AnimatedAlpha value held in remembered state, with
 * the optional header as its only child. The state is seeded from scale and showOverlay. An effect
 * receives the same holder, with both values as its keys.
 */
package app.messaging;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;

import X._72D;

public final class OvershootPlaceholderComponent extends BaseComponent {
    public final Component2 header;
    public final boolean showOverlay;
    public final float scale;
    /**
     * Shared across instances. Tension 2.0 makes animations overshoot past their target before
     * settling.
     */
    public static final Interpolator overshootInterpolator = new OvershootInterpolator(2.0f);

    public OvershootPlaceholderComponent(Component2 header, float scale, boolean showOverlay) {
        this.header = header;
        this.showOverlay = showOverlay;
        this.scale = scale;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        // Each enterScope is paired with exitScope in a finally block, so the scope nesting stays
        // balanced even when remember or runEffect throws.
        context.enterScope(1158951218, 0);
        AnimatedAlpha value;
        try {
            boolean overlay = showOverlay;
            float currentScale = scale;
            context.enterScope(1548702045, 0);
            MutableStateHolder2 state;
            try {
                // Seeds the holder from a StateInitializer given code 3, the scale and the overlay
                // flag, with no extra arguments.
                state = ResultWrapper.remember(context, new StateInitializer(3, currentScale, overlay), ArgsHolder.NO_ARGS);
            } finally {
                context.exitScope();
            }
            context.enterScope(1548702046, 0);
            try {
                Object[] effectKeys = {overlay, currentScale};
                EventDispatcher2.runEffect(context, new EffectAction(state, currentScale, overlay), effectKeys);
            } finally {
                context.exitScope();
            }
            value = (AnimatedAlpha) state.getValue();
        } finally {
            context.exitScope();
        }
        ComponentBox box = _72D.A04(value, _72D.A03(value, ComponentBox.EMPTY));
        ArrayList list = new ArrayList<>();
        Component2 child = header;
        // A null header gives a column with no children. The box is the only styling input.
        if (child != null) {
            list.add(child);
        }
        return new ColumnComponent(box, null, null, null, null, null, null, null, null, list, false);
    }
}
