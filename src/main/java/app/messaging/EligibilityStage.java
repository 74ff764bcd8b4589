/*
 * An EligibilityBase holding a boxed stage code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EligibilityStage extends DataClassSuper implements EligibilityBase {
    public Integer stage;

    public EligibilityStage() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EligibilityStage) || this.stage != ((EligibilityStage) obj).stage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intValue = this.stage.intValue();
        // Code 1 selects SERVER_INELIGIBLE, code 2 FETCH_FAILED and every other code SDK_ELIGIBLE;
        // the name is hashed together with the code. Unboxing needs a non-null stage.
        return ViewUtils2.hashWithSeed(1 == intValue ? "SERVER_INELIGIBLE" : 2 == intValue ? "FETCH_FAILED" : "SDK_ELIGIBLE", intValue);
    }
}
