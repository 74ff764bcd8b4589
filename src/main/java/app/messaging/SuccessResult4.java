/*
 * LoadingMarker holding a successful result; equality compares values through
 * Preconditions2.areEqual, a null value hashes to 0, and toString renders as Success(result=...).
 */
package app.messaging;

public final class SuccessResult4 implements LoadingMarker {
    public Object value;

    @Override
    public boolean equals(Object obj) {
        Object o = this.value;
        return (obj instanceof SuccessResult4) && Preconditions2.areEqual(o, ((SuccessResult4) obj).value);
    }

    @Override
    public int hashCode() {
        Object o = this.value;
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("Success(result=", this.value);
    }
}
