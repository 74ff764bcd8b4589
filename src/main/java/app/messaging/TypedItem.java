/*
 * Timeline leaf whose theme node is built by MessengerUtils.getThemeNode from this whole
 * tree.
 */
package app.messaging;

public final class TypedItem extends GraphQlTree implements TimelineSource {
    public TypedItem(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GraphQLThemeNode getTimeline() {
        return MessengerUtils.getThemeNode(this);
    }
}
