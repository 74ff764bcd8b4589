/*
 * Reads a channel's caption through readSourceString and its id through readIdString; neither call
 * passes a key.
 */
package app.messaging;

public final class ChannelNode extends GraphQlTree implements ChannelLike {
    public ChannelNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getChannelCaption() {
        return readSourceString();
    }

    @Override
    public String getId() {
        return readIdString();
    }
}
