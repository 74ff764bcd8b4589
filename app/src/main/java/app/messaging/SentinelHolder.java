/*
 * Publishes one Factory instance after a volatile write, which orders its construction first.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class SentinelHolder {
    public static final Factory instance;

    static {
        Factory entry = new Factory();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance = entry;
    }
}
