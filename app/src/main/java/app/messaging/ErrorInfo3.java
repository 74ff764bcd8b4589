/*
 * A soft error report, as a reporter takes it: the category and message, the throwable it is about
 * (null when none was given) and its level, copied from the ErrorBuilder it is made from.
 */
package app.messaging;

public final class ErrorInfo3 {
    public final String category;
    public final String message;
    public final Throwable cause;
    public final int level;

    public ErrorInfo3(ErrorBuilder builder) {
        this.category = builder.category;
        this.message = builder.message;
        this.cause = builder.cause;
        this.level = builder.level;
    }

    public static ErrorBuilder create(String category, String message) {
        return new ErrorBuilder(category, message);
    }

    @Override
    public String toString() {
        return category + ": " + message;
    }
}
