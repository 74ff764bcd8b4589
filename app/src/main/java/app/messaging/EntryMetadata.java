/*
 * What a map field of the app's protocol messages holds: the wire kind of its keys and of its
 * values, and the value that an entry takes when none is given.
 */
package app.messaging;

public final class EntryMetadata {
    public final FieldKind keyKind;
    public final FieldKind valueKind;
    public final Object defaultValue;

    public EntryMetadata(FieldKind keyKind, FieldKind valueKind, Object defaultValue) {
        this.keyKind = keyKind;
        this.valueKind = valueKind;
        this.defaultValue = defaultValue;
    }
}
