/*
 * Holds an optional FlaggedNode2 and returns it as the ClickableHolder interface it implements.
 */
package app.messaging;

public final class FlaggedWrapper extends GraphQlTree implements ClickableContainer {

    public FlaggedWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ClickableHolder getClickableState() {
        return (ClickableHolder) getCachedNullableTree(-2102962305, FlaggedNode2.class, 1082263579);
    }
}
