/*
 * Exposes a node's id and name, both read through ContinuationHelper helpers.
 */
package app.messaging;

public final class NamedNode2 extends ReactionEntry implements NamedNodeSource {
  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }
  
  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }
  
  public NamedNode2(ElementNode node) {
    super(node);
  }
}
