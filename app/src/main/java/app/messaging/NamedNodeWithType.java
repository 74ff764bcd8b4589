/*
 * Like NamedNode2, with an extra node-type string read directly from its own field.
 */
package app.messaging;

public final class NamedNodeWithType extends ReactionEntry implements NamedNodeWithTypeSource {
  @Override
  public final String getNodeType() {
    return this.treeReader.getString(1837164432);
  }
  
  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }
  
  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }
  
  public NamedNodeWithType(ElementNode node) {
    super(node);
  }
}
