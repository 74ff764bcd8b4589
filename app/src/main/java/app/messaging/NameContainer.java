/*
 * Holds one nested style; getStyle reads a cached, nullable child, reinterprets it as NameFields
 * and casts it to StringHolder.
 */
package app.messaging;

public final class NameContainer
extends GraphQlTree
implements StyleHolder {
    public NameContainer(int value, int[] values) {
        super(value, values);
    }

    @Override
    public StringHolder getStyle() {
        return (StringHolder)this.getCachedNullableConcreteReinterpret(-1128843710, 1867239433, NameFields.class, -1909634272);
    }
}
