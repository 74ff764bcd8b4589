/*
 * Returns the optional child as a TextNode27, or null when the tree has no such node.
 */
package app.messaging;

public final class ChildHolderNode2 extends BaseModel2 implements ChildSource {

  @Override
  public final TextSource6 getChild() {
    ElementNode optionalNode = this.TreeReader.getOptionalNode(156614799);
    if (optionalNode != null) {
      return new TextNode27(optionalNode);
    }
    return null;
  }

  public ChildHolderNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
