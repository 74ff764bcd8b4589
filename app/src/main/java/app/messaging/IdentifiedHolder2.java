/*
 * Wraps the node that BaseModel2.resolveNode returns as an IdentifiedModel, or returns null when
 * nothing resolves.
 */
package app.messaging;

public final class IdentifiedHolder2 extends BaseModel2 implements IdHolderA {
  @Override
  public IdentifiedView getIdRefA() {
    ElementNode node = BaseModel2.resolveNode(this);
    if (node != null) {
      return new IdentifiedModel(node);
    }
    return null;
  }

  public IdentifiedHolder2(ElementNode node) {
    super(node);
  }
}
