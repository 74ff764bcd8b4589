/*
 * Named owner with two optional sources: a LinkUrlNode from TreeReaders.getSponsorTree and a
 * LinkListNode5 from a node field, each null when missing, plus a name read via
 * FieldReaders.readName.
 */
package app.messaging;

public final class LinkOwnerNode extends BaseModel2 implements NamedHolder22 {
  @Override
  public SourceRefI getSourceI() {
    ElementNode node = TreeReaders.getSponsorTree(this);
    if (node != null) {
      return new LinkUrlNode(node);
    }
    return null;
  }

  @Override
  public SourceRefJ getSourceJ() {
    ElementNode node = tree.getNodeField(-47747331);
    if (node != null) {
      return new LinkListNode5(node);
    }
    return null;
  }

  @Override
  public String getName() {
    return FieldReaders.readName(this);
  }

  public LinkOwnerNode(ElementNode elementNode) {
    super(elementNode);
  }
}
