/*
 * Holds a label and two ActionFlow values with value equality, plus a shared defaultState built
 * from an empty map.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StateHolder18 extends DataClassSuper {
    /**
     * Created once, at class initialization. The constructor never assigns it to state, so a new
     * instance starts with all three fields null.
     */
    public static final MutableStateFlow defaultState =
        StateFlows.mutableOf(MapFactory2.emptyMap());
    public String label;
    public MutableStateFlow state;
    public MutableStateFlow extra;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateHolder18)) return false;
        StateHolder18 that = (StateHolder18) other;
        return Preconditions2.areEqual(this.state, that.state)
            && Preconditions2.areEqual(this.label, that.label)
            && Preconditions2.areEqual(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Mixed in the order state, label, extra, which differs from the field declaration order.
        int result = CoroutineUtils.hashOf(state);
        result = StringFormatter3.combineString(label, result);
        return CoroutineUtils.finish(extra, result);
    }

    public StateHolder18() {
        super(0);
    }

}
