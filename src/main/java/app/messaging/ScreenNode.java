/*
 * Describes a screen: an enabled flag and three optional layout children, read as LayoutNodeA,
 * LayoutNodeB and LayoutNodeC. Each of those layout nodes builds its LayoutValue by passing itself
 * to AlertBuilderFactory.createLayout, so all three share the same build step.
 */
package app.messaging;

public final class ScreenNode extends GraphQlTree implements ScreenValue {
    public ScreenNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(-2143630922);
    }

    @Override
    public final LayoutHolderA getLayoutA() {
        return (LayoutHolderA) getCachedNullableTree(-1998221310, LayoutNodeA.class, -1584913997);
    }

    @Override
    public final LayoutHolderB getLayoutB() {
        return (LayoutHolderB) getCachedNullableTree(-1815128087, LayoutNodeB.class, -459077808);
    }

    @Override
    public final LayoutHolderC getLayoutC() {
        return (LayoutHolderC) getCachedNullableTree(-424480887, LayoutNodeC.class, -1572940319);
    }
}
