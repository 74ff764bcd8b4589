/*
 * Reports one boolean field as the shareable flag, under the same key that ReadyFlagNode reads.
 */
package app.messaging;

public final class DoneFlagNode extends GraphQlTree implements ShareHolder {

    public DoneFlagNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isShareable() {
        return getBooleanValue(-993228113);
    }
}
