/*
 * Mutable MessageHolder with one public message field and default identity equality.
 */
package app.messaging;

public final class ErrorMessageHolder implements MessageHolder {
    public String message;
}
