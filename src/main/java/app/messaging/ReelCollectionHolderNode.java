/*
 * Links a holder to its collection by reinterpreting one child as ReelCollectionNode and casting
 * it to ReelCollection.
 */
package app.messaging;

public final class ReelCollectionHolderNode extends GraphQlTree implements ReelCollectionHolder {
    public ReelCollectionHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ReelCollection getReelCollection() {
        return (ReelCollection) getCachedReinterpret(364537178, ReelCollectionNode.class, -342330206);
    }
}
