/*
 * Schedule leaf whose timeline theme node comes from MessengerUtils.getThemeNode, given this
 * whole tree.
 */
package app.messaging;

public final class TypedNode3 extends GraphQlTree implements ScheduleSource {
    public TypedNode3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GraphQLThemeNode getTimeline() {
        return MessengerUtils.getThemeNode(this);
    }
}
