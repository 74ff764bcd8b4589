package app.messaging;

/**
 * An idea cards request failed: the error code (the server's, or one naming what was wrong with
 * the reply), the HTTP status, and whether the server said the request may be retried (null when
 * it did not say).
 */
public class IdeaCardsRequestException extends RuntimeException {
    public String code;
    public Integer statusCode;
    public Boolean serverRetryable;

    public IdeaCardsRequestException(String message) {
        super(message);
    }
}
