/*
 * A long, an int tag and an Object, left zero or null by both constructors.
 */
package app.messaging;

public final class TaggedValue {
    public long longValue;
    public int tag;
    public Object objectValue;

    public TaggedValue() {
    }

    public TaggedValue(int i) {
    }
}
