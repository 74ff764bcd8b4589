/*
 * Function selected by caseIndex: 0 returns the stored source whatever the input, 1 applies source
 * as a Kotlin Function1 to the input, 2 always returns true, and any other index casts the input
 * to AuthOptions and reports whether its methods map contains the key BIO.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements FunctionApply {
    public final int caseIndex;
    public final Object source;

    public FunctionMapper(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        int i = this.caseIndex;
        boolean fingerprintAuthAvailable = true;
        switch (i) {
            case 0:
                return this.source;
            case 1:
                return ((Function1) this.source).invoke(o);
            default:
                if (i == 2) {
                    return fingerprintAuthAvailable;
                }
                fingerprintAuthAvailable = ((AuthOptions) o).methods.containsKey("BIO");
                return fingerprintAuthAvailable;
        }
    }
}
