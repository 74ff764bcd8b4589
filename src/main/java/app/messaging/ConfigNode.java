/*
 * Obtains its theme node from MessengerUtils.getThemeNode, passing this node in as the source.
 */
package app.messaging;

public final class ConfigNode extends GraphQlTree implements ReplyHolderA {
    public ConfigNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final GraphQLThemeNode getThemeNode() {
        return MessengerUtils.getThemeNode(this);
    }
}
