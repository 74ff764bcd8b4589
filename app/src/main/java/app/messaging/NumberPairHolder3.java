package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberPairHolder3 {
    public Number first;
    public Number second;

    public NumberPairHolder3() {
        this.first = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This int overload does no assignments and no fence. Both fields keep default null.
     */
    public NumberPairHolder3(int i) {
    }
}
