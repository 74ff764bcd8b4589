/*
 * A resource whose load failed: the error, and the value it had so far (null when there was none).
 * Two are equal when their values and errors are.
 */
package app.messaging;

import java.util.Objects;

public final class ErrorResult3 extends ArchiveGridMapper {
    public final Throwable error;

    public ErrorResult3(Object value, Throwable error) {
        super(value);
        this.error = error;
    }

    public static ErrorResult3 of(Throwable error) {
        return new ErrorResult3(null, error);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult3)) {
            return false;
        }
        ErrorResult3 other = (ErrorResult3) obj;
        return Objects.equals(this.value, other.value) && Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.error);
    }
}
