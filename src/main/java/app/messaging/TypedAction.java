/*
 * Track leaf whose theme node is built by MessengerUtils.getThemeNode from this whole tree.
 */
package app.messaging;

public final class TypedAction extends GraphQlTree implements TrackSource {
    public TypedAction(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GraphQLThemeNode getTrack() {
        return MessengerUtils.getThemeNode(this);
    }
}
