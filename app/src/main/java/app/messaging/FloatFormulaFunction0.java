/*
 * Evaluates one of two float formulas over two captured values, chosen by caseIndex; invoke
 * returns a boxed Float, or null for any other index.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FloatFormulaFunction0 extends LambdaBase implements Function0 {
    public final float primary;
    public final float secondary;
    public final int caseIndex;

    public FloatFormulaFunction0(float arg1, float arg2, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        // case 0 stores its arguments in swapped order
        if (caseIndex != 0) {
            this.primary = arg1;
            this.secondary = arg2;
        } else {
            this.primary = arg2;
            this.secondary = arg1;
        }
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Because the constructor swapped the fields, this is (arg1 − 11·arg2) / 12 in
                // constructor terms: arg1 = 24 and arg2 = 1 give (24 − 11) / 12 ≈ 1.083.
                return (this.secondary - 11.0F * this.primary) / 12.0F;
            case 1:
                // No swap happens for this index, so this is 2·arg1 + arg2: arg1 = 3 and arg2 = 4
                // give 10.
                return this.primary * 2.0F + this.secondary;
            default:
                return null;
        }
    }
}
