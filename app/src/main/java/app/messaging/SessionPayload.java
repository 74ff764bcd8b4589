/*
 * Immutable bundle of a byte payload with a length, plus encoding, config and session references.
 */
package app.messaging;

public final class SessionPayload {
    public final SessionHandle config;
    public final byte[] payload;
    public final int length;
    public final EncodingRef encoding;
    public final ConfigRef session;

    /**
     * The array is kept by reference and length is stored apart from it; note that config holds
     * the SessionHandle and session holds the ConfigRef.
     */
    public SessionPayload(ConfigRef configRef, EncodingRef encodingRef, SessionHandle sessionHandle, byte[] bArr, int i) {
        this.config = sessionHandle;
        this.payload = bArr;
        this.length = i;
        this.encoding = encodingRef;
        this.session = configRef;
    }
}
