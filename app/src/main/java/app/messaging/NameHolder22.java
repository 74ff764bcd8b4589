/*
 * Wraps one child built as NameValue2 by the cached nullable lookup, which leads on to a single
 * name string.
 */
package app.messaging;

public final class NameHolder22 extends GraphQlTree implements NameHolder2Model {
    public NameHolder22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public NameValueModel getNameValue() {
        return (NameValueModel)this.getCachedNullableTree(-163755499, NameValue2.class, -1084624675);
    }
}
