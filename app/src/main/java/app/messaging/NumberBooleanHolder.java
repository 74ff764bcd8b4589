package app.messaging;

import redex.$StoreFenceHelper;

public final class NumberBooleanHolder {
    public Number number;
    /**
     * Boxed, so the flag can be null as well as true or false.
     */
    public Boolean flag;

    public NumberBooleanHolder() {
        this.number = null;
        this.flag = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public NumberBooleanHolder(int i) {
    }
}
