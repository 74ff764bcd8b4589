/*
 * Exposes the node's id, read through ContinuationHelper.readId.
 */
package app.messaging;

public final class IdentifiedNode extends ReactionEntry implements IdRef4 {
  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }
  
  public IdentifiedNode(ElementNode node) {
    super(node);
  }
}
