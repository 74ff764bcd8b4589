/*
 * Mutable record of a text and a number, both starting null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThreadEvent {
    public String text;
    public Number number;

    public ThreadEvent() {
        text = null;
        number = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored and no fence is written, but the fields still start null by Java
     * defaults.
     */
    public ThreadEvent(int i) {}
}
