/*
 * The parts of a soft error report before it is made: its category and message, the throwable it
 * is about (optional), and its level. ErrorInfo3 is made from it.
 */
package app.messaging;

public final class ErrorBuilder {
    public final String category;
    public final String message;
    public Throwable cause;
    public int level;

    public ErrorBuilder(String category, String message) {
        this.category = category;
        this.message = message;
    }
}
