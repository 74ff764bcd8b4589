/*
 * Wraps a TransitionSpec, and equals, hashCode and toString all defer to it. TransitionStyleItem
 * builds one for its value field.
 */
package app.messaging;

public final class TransitionStyleItemValue {
    public final TransitionSpec spec;
    public TransitionStyleItemValue(TransitionSpec spec) {
        this.spec = spec;
    }

    @Override
    public int hashCode() { return spec.hashCode(); }
    @Override
    public String toString() { return MessagingUtils2.formatWithParen("TransitionStyleItemValue(spec=", spec); }

    @Override
    public boolean equals(Object other) { return this == other || (other instanceof TransitionStyleItemValue && spec.equals(((TransitionStyleItemValue)other).spec)); }
}
