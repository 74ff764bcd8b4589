/*
 * A carrier detected for a request: the carrier id, the request it answers, its value (a LazyMode
 * constant, INITIAL for a fresh detection) and the time since boot it was seen at.
 */
package app.messaging;

import libraries.zero.time.MillisecsSinceBoot;

public final class CarrierEvent {
    public int carrier;
    public CarrierRequest request;
    public Integer value;
    public MillisecsSinceBoot timestamp;

    public CarrierEvent(int carrier) {
        this.carrier = carrier;
    }
}
