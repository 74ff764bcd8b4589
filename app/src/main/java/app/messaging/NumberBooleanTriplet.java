/*
 * Mutable holder for two numbers and a Boolean, all null until assigned.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class NumberBooleanTriplet {
    public Number first;
    public Number second;
    public Boolean flag;

    @NeverInline
    public NumberBooleanTriplet() {
        this.first = null;
        this.second = null;
        this.flag = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its int argument and skips the explicit null writes and the fence; the fields still
     * start as null by default.
     */
    public NumberBooleanTriplet(int i) {
    }
}
