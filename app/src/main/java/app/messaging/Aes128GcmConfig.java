/*
 * Configures the base AEAD settings with the AES128GCM algorithm's nk value.
 */
package app.messaging;

public final class Aes128GcmConfig extends AesGcmKeySize {
    public Aes128GcmConfig() {
        super(AesMode.AES128GCM.nk);
    }
}
