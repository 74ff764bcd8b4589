/*
 * Shared LogTag for the PhoneskyVerificationUtils tag, created once at class load.
 */
package app.messaging;

public abstract class VerificationLogHolder {
    public static final LogTag LOGGER = new LogTag("PhoneskyVerificationUtils");
}
