/*
 * Holds a key length that must match the key size of either the AES-128-GCM or the AES-256-GCM
 * mode.
 */
package app.messaging;

public abstract class AesGcmKeySize {
    public static final AesMode AES128;
    public static final AesMode AES256;
    public final int keyLength;

    static {
        AesMode aesMode = AesMode.AES128GCM;

        AES128 = aesMode;
        AesMode aesMode2 = AesMode.AES256GCM;

        AES256 = aesMode2;
    }

    public AesGcmKeySize(int i) {
        try {
            // Only the two modes' nk values pass. Any other length throws KeyLengthException
            // before keyLength is set.
            if (i != AES128.nk && i != AES256.nk) {
                String concatStringInt = Strings2.concatStringInt("Unsupported key length: ", i);

                throw new KeyLengthException(concatStringInt);
            }
            this.keyLength = i;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
