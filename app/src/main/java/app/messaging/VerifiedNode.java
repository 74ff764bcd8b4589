/*
 * Exposes a verified boolean read directly and an id read through ContinuationHelper.readId.
 */
package app.messaging;

public final class VerifiedNode extends ReactionEntry implements VerifiedNodeSource {
  @Override
  public final boolean isVerified() {
    return this.treeReader.getBoolean(1240610283);
  }
  
  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }
  
  public VerifiedNode(ElementNode node) {
    super(node);
  }
}
