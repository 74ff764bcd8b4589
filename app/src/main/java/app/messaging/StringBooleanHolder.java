package app.messaging;

import redex.$StoreFenceHelper;

public final class StringBooleanHolder {
    public String text;
    /**
     * Boxed, so the flag can be null. The int overload below leaves it unassigned.
     */
    public Boolean flag;

    public StringBooleanHolder() {
        this.text = null;
        this.flag = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public StringBooleanHolder(int i) {
    }
}
