/*
 * A double kept as its raw IEEE 754 bits (see MessagingHelpers2.rawDouble), so NaN payloads and
 * the sign of zero survive equals and hashCode.
 */
package app.messaging;

public final class RawDouble {
    public final long bits;

    public RawDouble(long bits) {
        this.bits = bits;
    }

    public double doubleValue() {
        return Double.longBitsToDouble(bits);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RawDouble && bits == ((RawDouble) other).bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }
}
