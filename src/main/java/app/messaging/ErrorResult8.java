/*
 * LoadingMarker holding a failure's Throwable; equality compares throwables through
 * Preconditions2.areEqual, a null throwable hashes to 0, and toString renders as
 * Error(throwable=...).
 */
package app.messaging;

public final class ErrorResult8 implements LoadingMarker {
    public Throwable throwable;

    @Override
    public boolean equals(Object obj) {
        Throwable e = this.throwable;
        return (obj instanceof ErrorResult8) && Preconditions2.areEqual(e, ((ErrorResult8) obj).throwable);
    }

    @Override
    public int hashCode() {
        Throwable e = this.throwable;
        if (e == null) {
            return 0;
        }
        return e.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("Error(throwable=", this.throwable);
    }
}
