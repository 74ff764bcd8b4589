/*
 * Mutable holder for two numbers, both null until assigned.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class NumberPairHolder2 {
    public Number first;
    public Number second;

    @NeverInline
    public NumberPairHolder2() {
        this.first = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its argument and skips the explicit writes and the fence; both fields default to
     * null anyway.
     */
    public NumberPairHolder2(int i) {
    }
}
