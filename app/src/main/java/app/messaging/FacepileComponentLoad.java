/*
 * Describes the event named facepile_component_load, handing EventDefinition a null phase, three
 * IntegerValues codes, extended visibility and 80; INSTANCE is the shared copy.
 */
package app.messaging;

import java.util.Collections;

public final class FacepileComponentLoad extends EventDefinition {
    public static final FacepileComponentLoad INSTANCE = new FacepileComponentLoad();

    public FacepileComponentLoad() {
        super(null, IntegerValues.INT_04, IntegerValues.INT_0C, IntegerValues.INT_00, "facepile_component_load", Collections.singletonList(EventVisibility.EXTENDED), null, 80);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, so the constant hash below stays consistent with
        // equality.
        return this == other || (other instanceof FacepileComponentLoad);
    }

    @Override
    public int hashCode() {
        return 1768112212;
    }

    @Override
    public String toString() {
        return "FacepileComponentLoad";
    }
}
