/*
 * A LoadState that carries an exception. Equality compares the two exceptions' messages
 * case-sensitively, so distinct exceptions with the same message, or with two null messages, count
 * as equal.
 */
package app.messaging;

public final class ErrorState extends LoadState {

    public Exception exception;

    @Override
    public boolean equals(Object obj) {
        // A null exception field on either side throws NullPointerException here.
        return (obj instanceof ErrorState) && kotlin.text.StringsKt.equals(((ErrorState) obj).exception.getMessage(), this.exception.getMessage(), false);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }
}
