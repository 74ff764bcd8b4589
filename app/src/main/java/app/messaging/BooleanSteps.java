/*
 * Steps of a data class's hashCode for boolean fields. A running hash is kept already multiplied
 * by 31 (BooleanHashHelper.startBooleanHash opens it with the first field): mixBoolean adds a field
 * and multiplies again, so the chain gives the same result as (h * 31 + field) folded over the fields.
 */
package app.messaging;

public final class BooleanSteps {
    private BooleanSteps() {
    }

    public static int mixBoolean(boolean value, int hash) {
        return (hash + Boolean.hashCode(value)) * 31;
    }
}
