/*
 * Value type holding per-axis transition values and a reflow flag; EMPTY has no axes and reflow
 * off. Equality compares both the map and the flag.
 */
package app.messaging;

import java.util.Map;

public final class TransitionSpec {
    public final Map<SpecAxis, TransitionValue> map;
    public final boolean reflow;

    public static final TransitionSpec EMPTY = new TransitionSpec(false, MapFactory2.newEmptyMap());
    public TransitionSpec(boolean reflow, Map<SpecAxis, TransitionValue> transitionSpecs) {
        Preconditions2.checkNotNull(transitionSpecs);
        this.map = transitionSpecs;
        this.reflow = reflow;
    }
    public final boolean hasSizeOrBounds() {
        // Example: reflow true with only X set gives false, and reflow true with HEIGHT set gives
        // true. With reflow false the result is false whatever the map holds.
        if (this.reflow) {
            Map<SpecAxis, TransitionValue> map2 = this.map;
            if (map2.get(SpecAxis.WIDTH) != null || map2.get(SpecAxis.HEIGHT) != null) {
                return true;
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        int mapHash = CoroutineUtils.hashOf(this.map);
        return BooleanHashHelper.combine(reflow, mapHash);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TransitionSpec
        && map.equals(((TransitionSpec)other).map) && reflow == ((TransitionSpec)other).reflow);
    }
}
