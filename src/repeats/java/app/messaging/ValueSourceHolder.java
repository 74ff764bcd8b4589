/*
 * Carries one ValueSource reference in a public field, null until assigned.
 */
package app.messaging;

public final class ValueSourceHolder {
    public ValueSource valueSource;
}
