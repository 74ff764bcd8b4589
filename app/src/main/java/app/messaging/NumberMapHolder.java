package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class NumberMapHolder {
    public Number number;
    public Map map;

    public NumberMapHolder() {
        this.number = null;
        this.map = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This overload assigns nothing and skips the fence. Both fields start as default null.
     */
    public NumberMapHolder(int i) {
    }
}
