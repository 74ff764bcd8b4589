/*
 * Wraps one route child read as an ActionNode7 tree, using the same first key as MediaWrapper4
 * uses for its config.
 */
package app.messaging;

public final class ActionWrapper4 extends GraphQLTreeNode implements RouteProvider {
    public ActionWrapper4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionNodeProvider getRoute() {
        return (ActionNodeProvider) getCachedNullableTree(3599307, ActionNode7.class, 1575902600);
    }
}
