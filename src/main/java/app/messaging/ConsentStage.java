/*
 * A ConsentBase holding a boxed stage code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ConsentStage extends DataClassSuper implements ConsentBase {
    public Integer stage;

    public ConsentStage() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConsentStage) || this.stage != ((ConsentStage) obj).stage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intValue = this.stage.intValue();
        // Code 1 picks POLICIES, code 2 picks DISCLOSURE and any other code TERMS; the chosen name
        // and the code go to ViewUtils2.hashWithSeed. A null stage throws when it is unboxed.
        return ViewUtils2.hashWithSeed(1 == intValue ? "POLICIES" : 2 == intValue ? "DISCLOSURE" : "TERMS", intValue);
    }
}
