/*
 * Holds a mutable String array: null after the no-argument constructor, otherwise the caller's own
 * array, stored by assignment.
 */
package app.messaging;

public final class StringArrayHolder {
    public String[] values;

    public StringArrayHolder() {
    }

    public StringArrayHolder(String[] values) {
        this.values = values;
    }
}
