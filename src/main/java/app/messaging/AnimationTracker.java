/*
 * Holds the running per-key value animations and the pending transition diff for one ReflowState,
 * and applies or resets animated properties on frames. ReflowTransition fills transitions and the
 * map; FrameCallback3 advances the map each frame.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnimationTracker {
    /**
     * Spec key to AnimationParams2; insertion order is the order frames are advanced in.
     */
    public final LinkedHashMap activeAnimations = new LinkedHashMap();
    /**
     * Pending diff from onDraw, consumed and cleared by onMount.
     */
    public List transitions = EmptyList2.EMPTY;
    public final FrameListener frameListener = new FrameCallback3(this);

    @NeverInline
    public static void applyValue(AnimationSpec spec, List frames, float value) {
        // A frame that does not support the property is skipped so the remaining frames still
        // receive the value.
        for (Object frame : frames) {
            try {
                spec.property.animatedProperty.apply(frame, value);
            } catch (UnsupportedOperationException ignored) {
            }
        }
        try {
            return;
        } catch (UnsupportedOperationException ignored) {
            return;
        }
    }

    @NeverInline
    public static void resetValues(TransitionNode node, Object frame) {
        // Resets only properties whose binding in the spec is non-null; a null node does nothing.
        if (node != null) {
            Iterator iterator = CollectionUtils2.iteratorOf(
                    node.specRef.spec.map);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                PropertyKind property = (PropertyKind) entry.getKey();
                if (entry.getValue() != null) {
                    try {
                        property.animatedProperty.reset(frame);
                    } catch (UnsupportedOperationException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Linear scan over active animations, comparing each spec's frame id with the given id.
     */
    public boolean hasAnimationFor(long id) {
        Collection values = activeAnimations.values();
        Preconditions2.checkNotNull(values);
        if (values.isEmpty()) return false;
        for (Object value : values) {
            AnimationParams2 params = (AnimationParams2) value;
            if (params.interpolator.frame == id) {
                return true;
            }
        }
        return false;
    }
}
