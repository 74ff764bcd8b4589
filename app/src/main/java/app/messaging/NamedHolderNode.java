/*
 * Middle step of the name chain: returns the nested NamedNode11 as StringHolder4 through
 * getCachedNullableTree.
 */
package app.messaging;

public final class NamedHolderNode extends GraphQlTree implements NestedStringProvider {
    public NamedHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StringHolder4 getValueHolder() {
        return (StringHolder4) getCachedNullableTree(-664008627, NamedNode11.class, 2111781341);
    }
}
