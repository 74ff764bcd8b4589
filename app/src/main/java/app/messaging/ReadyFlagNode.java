/*
 * Reports one boolean field as the dismissible flag; DoneFlagNode reads the same field key.
 */
package app.messaging;

public final class ReadyFlagNode extends GraphQlTree implements DismissHolder {

    public ReadyFlagNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isDismissible() {
        return getBooleanValue(-993228113);
    }
}
