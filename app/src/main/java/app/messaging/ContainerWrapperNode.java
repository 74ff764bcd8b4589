/*
 * Wraps one container child, built as a ContainerNode2 by the inherited getProfileTree helper and
 * returned as ProfileHolderD.
 */
package app.messaging;

public final class ContainerWrapperNode extends GraphQlTree implements ProfileHolderE {
    public ContainerWrapperNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ProfileHolderD getContainer() {
        return (ProfileHolderD) getProfileTree(ContainerNode2.class, -427083074);
    }
}
