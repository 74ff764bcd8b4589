/*
 * Final reference to one OtcHost, set once by the constructor.
 */
package app.messaging;

public final class OtcHostHolder {
    public final OtcHost host;

    public OtcHostHolder(OtcHost otcHost) {
        super();
        this.host = otcHost;
    }
}
