/*
 * An immutable holder that keeps the given string, which may be null, in value.
 */
package app.messaging;

public final class NamedValueHolder extends ValueHolderBase {
    public final String value;

    public NamedValueHolder(String str) {
        this.value = str;
    }
}
