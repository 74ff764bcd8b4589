/*
 * Holds a nullable Integer limit and an int index; the no-argument constructor leaves limit null
 * and index zero.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CounterState {
    public Integer limit;
    public int index;

    public CounterState(Integer num, int i) {
        this.limit = num;
        this.index = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CounterState() {
    }
}
