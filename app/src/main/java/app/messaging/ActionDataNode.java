/*
 * Target of each ActionWrapper3 choice: two optional media children (ActionNode4 and StateNode3),
 * a target URL string, an enabled flag and an id, all read on demand from inherited storage.
 */
package app.messaging;

public final class ActionDataNode extends GraphQLTreeNode implements ItemSource {
    public ActionDataNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RefreshSource getPrimaryMedia() {
        return (RefreshSource) getCachedNullableTree(-1535047740, ActionNode4.class, 527473876);
    }

    @Override
    public FilterSource getSecondaryMedia() {
        return (FilterSource) getCachedNullableTree(-65427436, StateNode3.class, -522201024);
    }

    @Override
    public String getTargetUrl() {
        // TagNode4.getTag reads this same string key.
        return getCachedNullableString(1565793390);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-1106713348);
    }

    @Override
    public String getId() {
        return readId();
    }
}
