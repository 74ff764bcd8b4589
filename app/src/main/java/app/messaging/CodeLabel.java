/*
 * Pairs an integer code with a label and compares both. The hash adds a code hash from
 * SourceTypeHasher to the label's hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodeLabel extends DataClassSuper {
    public Integer code;
    public String label;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CodeLabel) {
                // The label is compared first through Preconditions2.areEqual, and the code is
                // checked only when the labels match.
                if(Preconditions2.areEqual(this.label, ((CodeLabel)other).label)) {
                    if(this.code == ((CodeLabel)other).code) {
                        return true;
                    }

                    return false;
                }
                else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The two parts are simply added, with int overflow wrapping; for example, a code hash of
        // 10 and a label hash of 5 give 15.
        return SourceTypeHasher.hashSource(this.code) + CoroutineUtils.hashNullableString(this.label);
    }

    public CodeLabel() {
        super(0);
    }
}
