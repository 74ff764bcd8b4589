/*
 * Pairs a MoreOptionsParams model with a string name and gives the pair value equality over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  ModelNameState extends DataClassSuper {
    public MoreOptionsParams model;
    public String name;

    @Override
    public int hashCode() {
        // The hash of name is the seed, and model is folded in after it.
        return CoroutineUtils.combineHash(this.model, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelNameState) {
                ModelNameState modelNameState = (ModelNameState) other;
                // name is checked first, so the model comparison runs only when the names match.
                if (Preconditions2.areEqual(this.name, modelNameState.name) && Preconditions2.areEqual(this.model, modelNameState.model)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ModelNameState() {
        super(0);
    }
}
