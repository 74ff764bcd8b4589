/*
 * Status node: isLive reads boolean key -1010146767 directly, while isSponsored is computed by
 * MessagingUtils.readFlag from the whole tree.
 */
package app.messaging;

public final class LiveFlags extends GraphQlTree implements OxygenChannelStatus {
    public LiveFlags(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(-1010146767);
    }

    @Override
    public boolean isSponsored() {
        return MessagingUtils.readFlag(this);
    }
}
