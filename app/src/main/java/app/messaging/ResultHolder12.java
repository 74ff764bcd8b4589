/*
 * Immutable pair of a result code and a Throwable; the constructor accepts null for either.
 */
package app.messaging;

public final class ResultHolder12 {
    public final Integer code;
    public final Throwable error;

    public ResultHolder12(final Integer code, final Throwable error) {
        this.code = code;
        this.error = error;
    }

}
