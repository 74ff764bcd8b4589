/*
 * Pairs an Integer with an arbitrary value; both are fixed at construction.
 */
package app.messaging;

public final class IntegerObjectPairHolder {
    public final Integer integer;
    public final Object value;

    public IntegerObjectPairHolder(final Integer integer, final Object value) {
        this.integer = integer;
        this.value = value;
    }
}
