package app.messaging;

/**
 * Abstract; the token is null in every subclass until assigned.
 */
public abstract class TokenHolder4 {
    public String token;
}
