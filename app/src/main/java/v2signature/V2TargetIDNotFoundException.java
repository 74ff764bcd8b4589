/*
 * The APK Signing Block holds no ID-value pair with the ID asked for.
 */
package v2signature;

public class V2TargetIDNotFoundException extends Exception {
    public V2TargetIDNotFoundException(String message) {
        super(message);
    }
}
