/*
 * Exposes three booleans of one tree node, each read from its own field key.
 */
package app.messaging;

public final class NodeFlags extends ReactionEntry implements NodeFlagsSource {
  @Override
  public final boolean isNodeFlagA() {
    return this.treeReader.getBoolean(-1693910782);
  }
  
  @Override
  public final boolean isNodeFlagB() {
    return this.treeReader.getBoolean(-464089615);
  }
  
  @Override
  public final boolean isNodeFlagC() {
    return this.treeReader.getBoolean(890334178);
  }
  
  public NodeFlags(ElementNode node) {
    super(node);
  }
}
