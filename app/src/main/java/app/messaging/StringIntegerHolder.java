/*
 * Pairs a name with an Integer count; both are fixed at construction.
 */
package app.messaging;

public final class StringIntegerHolder {
    public final String name;
    public final Integer count;

    public StringIntegerHolder(final String name, final Integer count) {
        this.name = name;
        this.count = count;
    }
}
