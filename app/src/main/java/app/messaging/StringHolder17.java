/*
 * Wraps one String value, set at construction in a final field.
 */
package app.messaging;

public final class StringHolder17 {
    public final String value;

    public StringHolder17(String value) {
        this.value = value;
    }
}
