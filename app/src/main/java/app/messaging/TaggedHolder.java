/*
 * Immutable pairing of an arbitrary value with an int tag, both set once in the constructor.
 */
package app.messaging;

public final class TaggedHolder implements TaggedValue4 {
    public final Object value;
    public final int tag;

    public TaggedHolder(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
