/*
 * Holds a nullable Boolean and two nullable numbers; the no-argument constructor nulls each one
 * explicitly.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class BooleanHolder11 {
    public Boolean flag;
    public Number number;
    public Number number2;

    public BooleanHolder11() {
        flag = null;
        number = null;
        number2 = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets nothing, which leaves the same null defaults.
     */
    public BooleanHolder11(int i) {}
}
