/*
 * Steps of a data class's hashCode for double fields, on a running hash that is kept already
 * multiplied by 31 (see BooleanSteps): mixDouble adds a field and multiplies again, and hashDouble
 * gives the hash of the last field, which is added without a multiplication.
 */
package app.messaging;

public final class DoubleSteps {
    private DoubleSteps() {
    }

    public static int mixDouble(double value, int hash) {
        return (hash + Double.hashCode(value)) * 31;
    }

    public static int hashDouble(double value) {
        return Double.hashCode(value);
    }
}
