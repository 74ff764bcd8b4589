/*
 * Transition data stored on a node style. It lets several transition style items applied to one
 * node combine into one spec.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;

public final class StyleTransitionData {
    public final TransitionSpec spec;

    public StyleTransitionData(TransitionSpec transitionSpec) {
        this.spec = transitionSpec;
    }

    @NeverInline
    public final StyleTransitionData merge(StyleTransitionData other) {
        // Builds a new object from MapFactory2.mergeMaps of this map and the other map. Reflow is
        // true if either side had it, so a spec without reflow merged with one that has it gives
        // reflow true.
        TransitionSpec spec = this.spec;
        TransitionSpec spec2 = other.spec;
        LinkedHashMap<SpecAxis, TransitionValue> result = MapFactory2.mergeMaps(spec.map, spec2.map);
        boolean reflow = this.spec.reflow || spec2.reflow;
        TransitionSpec spec3 = new TransitionSpec(reflow, result);
        return new StyleTransitionData(spec3);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("StyleTransitionData(spec=", spec);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof StyleTransitionData
                        && spec.equals(((StyleTransitionData)other).spec));
    }
}
