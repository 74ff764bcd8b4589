/*
 * Holds three nullable slots, two strings and a number; the no-argument constructor sets each one
 * to null explicitly.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberHolder2 {
    public String text;
    public String text2;
    public Number number;

    public NumberHolder2() {
        text = null;
        text2 = null;
        number = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets nothing, which leaves the same null defaults.
     */
    public NumberHolder2(int i) {}
}
