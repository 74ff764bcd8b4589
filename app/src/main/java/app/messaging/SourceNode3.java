/*
 * Source node whose getSource wraps TreeReaders.getSponsorTree as a SourceUrlNode, or returns null
 * when that tree is missing.
 */
package app.messaging;

public final class SourceNode3 extends BaseModel2 implements SourceNode7 {
  @Override
  public SourceUrl getSource() {
    ElementNode node = TreeReaders.getSponsorTree(this);
    if (node != null) {
      return new SourceUrlNode(node);
    }
    return null;
  }

  public SourceNode3(ElementNode elementNode) {
    super(elementNode);
  }
}
