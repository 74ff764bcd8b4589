/*
 * Holds a payload with start and end indices; the no-argument constructor leaves payload null and
 * both indices 0, and no ordering between them is checked.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ValueRecord2 {
    public int startIndex;
    public int endIndex;
    public Object payload;

    public ValueRecord2(Object payload, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.payload = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ValueRecord2() {
    }
}
