/*
 * Gives a NameNode8 around the child from getNonNullChild, wrapped with no null check.
 */
package app.messaging;

public final class HolderNode extends BaseModel2 implements TextHolderB {
  @Override
  public TextHolderA getTextRefA() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1119164885);
    return new NameNode8(child);
  }

  public HolderNode(ElementNode node) {
    super(node);
  }
}
