/*
 * The APK has no APK Signing Block (v2 signature) before its central directory.
 */
package v2signature;

public class V2SignatureNotFoundException extends Exception {
    public V2SignatureNotFoundException(String message) {
        super(message);
    }
}
