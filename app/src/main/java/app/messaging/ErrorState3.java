/*
 * An archive list's error state: the id of the failed load, which a retry passes on, and the
 * message shown for it.
 */
package app.messaging;

public final class ErrorState3 {
    public String errorId;
    public String message;
}
