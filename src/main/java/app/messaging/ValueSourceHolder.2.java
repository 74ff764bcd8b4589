/*
 * Gives each instance its own ValueSource, always constructed with the argument 5.
 */
package app.messaging;

public final class ValueSourceHolder {
    public final ValueSource valueSource = new ValueSource(5);
}
