package app.messaging;

/**
 * A payment error as the server reports it: its error code, title and description (the message).
 * The payment and auth-factor errors build on it; PaymentErrorCodeExtractor reads the code back.
 */
public class CueSummary extends RuntimeException {
    public final int errorCode;
    public final String title;
    public final String description;

    public CueSummary(int errorCode, String title, String description) {
        super(description);
        this.errorCode = errorCode;
        this.title = title;
        this.description = description;
    }
}
