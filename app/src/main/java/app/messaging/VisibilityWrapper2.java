/*
 * Holds an optional VisibilityNode2 and returns it as EnabledHolder2, the interface that node
 * implements.
 */
package app.messaging;

public final class VisibilityWrapper2 extends GraphQlTree implements EnabledContainer {

    public VisibilityWrapper2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public EnabledHolder2 getEnabledState() {
        return (EnabledHolder2) getCachedNullableTree(-1563440934, VisibilityNode2.class, -404752446);
    }
}
