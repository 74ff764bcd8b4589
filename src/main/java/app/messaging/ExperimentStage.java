/*
 * An ExperimentBase holding a boxed stage code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ExperimentStage extends DataClassSuper implements ExperimentBase {
    public Integer stage;

    public ExperimentStage() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExperimentStage) || this.stage != ((ExperimentStage) obj).stage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intValue = this.stage.intValue();
        // Codes 1 to 4 map to CONTROL, SERVER_INELIGIBLE, FETCH_FAILED and GATE_OFF, and any other
        // code falls through to SDK_ELIGIBLE; for example, 4 gives GATE_OFF and 0 gives
        // SDK_ELIGIBLE.
        return ViewUtils2.hashWithSeed(1 == intValue ? "CONTROL" : 2 == intValue ? "SERVER_INELIGIBLE" : 3 == intValue ? "FETCH_FAILED" : 4 == intValue ? "GATE_OFF" : "SDK_ELIGIBLE", intValue);
    }
}
