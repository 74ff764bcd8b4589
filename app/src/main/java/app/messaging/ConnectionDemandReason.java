/*
 * Why the Noise channel manager turns down a connection demand; nativeValue is the code handed to
 * the native layer.
 */
package app.messaging;

public enum ConnectionDemandReason {
    ;

    public final int nativeValue;

    ConnectionDemandReason(int nativeValue) {
        this.nativeValue = nativeValue;
    }
}
