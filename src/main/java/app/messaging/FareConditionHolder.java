/*
 * Holds only a null marker field; what matters is that loading the class runs its static block.
 */
package app.messaging;

import com.meta.hatch.model.FareCondition;

public abstract class FareConditionHolder {
    public static final FareConditionHolder initMarker = null;

    static {
        // Forces initialization of the FareCondition enum.
        FareCondition.values();
    }
}
