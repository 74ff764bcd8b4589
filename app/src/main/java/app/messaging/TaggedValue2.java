/*
 * Pairs an arbitrary value with an int tag; the constructor takes the value first, then the tag.
 */
package app.messaging;

public final class TaggedValue2 extends TaggedValueBase {
    public final int tag;
    public final Object value;

    public TaggedValue2(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
