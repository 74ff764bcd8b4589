/*
 * The AES-GCM modes of the AEAD configurations, each with nk, its key length in bytes.
 */
package app.messaging;

public enum AesMode {
    AES128GCM(16),
    AES256GCM(32);

    public final int nk;

    AesMode(int nk) {
        this.nk = nk;
    }
}
