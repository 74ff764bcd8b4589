/*
 * An immutable pair of an arbitrary object and an int kind tag, both fixed at construction.
 */
package app.messaging;

public final class TaggedWrapper extends WrapperBase {
    public final int kind;
    public final Object wrapped;

    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.wrapped = obj;
    }
}
