/*
 * Immutable pair of an eci value and a StateListener, both set once at construction.
 */
package app.messaging;

import X.eci;

public final class PairHolderS3 {

    public final eci first;
    public final StateListener second;

    public PairHolderS3(eci dat, StateListener stateListener) {
        this.first = dat;
        this.second = stateListener;
    }
}
