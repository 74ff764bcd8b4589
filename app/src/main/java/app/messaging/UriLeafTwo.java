/*
 * Exposes one URI string as a UriSource4, the child that ChannelHolder3.getChannelUri builds.
 */
package app.messaging;

public final class UriLeafTwo extends GraphQlTree implements UriSource4 {
    public UriLeafTwo(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }
}
