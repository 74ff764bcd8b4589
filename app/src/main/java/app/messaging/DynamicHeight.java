/*
 * Value holder for a height expressed as a percentage of screen height, compared, hashed and
 * printed by that one double.
 */
package app.messaging;

public final class DynamicHeight implements ValueType {
    public double screenHeightPercent;

    @Override
    public boolean equals(Object other) {
        // Double.compare is used instead of ==, so NaN equals itself while 0.0 and -0.0 stay
        // unequal.
        return this == other || (other instanceof DynamicHeight && Double.compare(((DynamicHeight) other).screenHeightPercent, this.screenHeightPercent) == 0);
    }

    @Override
    public int hashCode() {
        return DoubleHasher.hash(this.screenHeightPercent);
    }

    @Override
    public String toString() {
        double x = this.screenHeightPercent;
        return StringFormatter3.closeWithParen(new StringBuilder("DynamicHeight(screenHeightPercent=").append(x));
    }
}
