/*
 * Mutable holder for a number, a Boolean and a second number, all null until assigned.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberBooleanTriplet2 {
    public Number first;
    public Boolean flag;
    public Number second;

    public NumberBooleanTriplet2() {
        this.first = null;
        this.flag = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its argument and skips the fence; the fields still default to null.
     */
    public NumberBooleanTriplet2(int i) {
    }
}
