/*
 * Exposes a single id string, read from this tree by the inherited readId.
 */
package app.messaging;

public final class OwnerIdNode extends GraphQlTree implements OwnerIdNodeFields {
    public OwnerIdNode(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getId() {
        return readId();
    }
}
