/*
 * Steps of a data class's hashCode for double fields, on a running hash that is kept already
 * multiplied by 31 (see BooleanSteps): mixDouble adds a field and multiplies again (the last field's
 * hash, DoubleHasher.hashDouble, is added without a multiplication).
 */
package app.messaging;

public final class DoubleSteps {
    private DoubleSteps() {
    }

    public static int mixDouble(double value, int hash) {
        return (hash + Double.hashCode(value)) * 31;
    }
}
