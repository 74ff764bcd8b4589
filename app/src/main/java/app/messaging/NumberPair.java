package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class NumberPair {
    public Number first;
    public Number second;

    @NeverInline
    public NumberPair() {
        this.first = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This int overload skips the explicit nulling and the fence. Both fields stay at default
     * null.
     */
    public NumberPair(int i) {
    }
}
