/*
 * Holds a PairingRequest, a TitleProvider and a LazyValue4, all initially null.
 */
package app.messaging;

public final class PairingRequestHolder {
    public PairingRequest request;
    public TitleProvider titleProvider;
    public LazyValue4 value;
}
