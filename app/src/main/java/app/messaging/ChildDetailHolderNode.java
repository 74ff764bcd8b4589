/*
 * getTokenA wraps the optional child in a StateNode6, returning null when the tree lacks that
 * node.
 */
package app.messaging;

public final class ChildDetailHolderNode extends BaseModel2 implements TokenHolderA2 {

  @Override
  public final StateSource3 getTokenA() {
    ElementNode optionalNode = this.TreeReader.getOptionalNode(1947553904);
    if (optionalNode != null) {
      return new StateNode6(optionalNode);
    }
    return null;
  }

  public ChildDetailHolderNode(ElementNode elementNode) {
    super(elementNode);
  }
}
