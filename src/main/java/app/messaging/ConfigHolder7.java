/*
 * Wraps one config child, read as a ConfigNode and returned through the ReplyHolderA interface.
 */
package app.messaging;

public final class ConfigHolder7 extends GraphQlTree implements ReplyHolderB {
    public ConfigHolder7(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ReplyHolderA getConfig() {
        return (ReplyHolderA) getCachedNullableTree(-668388641, ConfigNode.class, -1227212872);
    }
}
