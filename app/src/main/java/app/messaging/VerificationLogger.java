/*
 * A LogTag for the PhoneskyVerificationUtils tag, built once at class load.
 */
package app.messaging;

public abstract class VerificationLogger {
    public static final LogTag LOGGER = new LogTag("PhoneskyVerificationUtils");
}
