package app.messaging;

public abstract class VerificationTagLogger {
    /**
     * Log tag that shares the PhoneskyVerificationUtils tag with the verification holders.
     */
    public static final LogTag LOGGER = new LogTag("PhoneskyVerificationUtils");
}
