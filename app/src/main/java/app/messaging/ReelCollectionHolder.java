/*
 * A node that holds one reel collection (ReelCollectionHolderNode implements it).
 */
package app.messaging;

public interface ReelCollectionHolder {
    ReelCollection getReelCollection();
}
