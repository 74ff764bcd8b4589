package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberPairHolder {
    public Number first;
    public Number second;

    public NumberPairHolder() {
        this.first = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This overload skips the nulling and the fence. Both fields remain at default null.
     */
    public NumberPairHolder(int i) {
    }
}
