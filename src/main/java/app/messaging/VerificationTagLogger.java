package app.messaging;

public abstract class VerificationTagLogger {
    /**
     * Tag logger that shares the PhoneskyVerificationUtils tag with the verification holders.
     */
    public static final TagLogger LOGGER = new TagLogger("PhoneskyVerificationUtils");
}
