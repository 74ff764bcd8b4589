/*
 * Verification modes with lowercase type strings: new or verify.
 */
package app.messaging;

public enum VerificationMode {
    NEW("new"),
    VERIFY("verify");

    public final String type;

    VerificationMode(String str) {
        this.type = str;
    }

}
