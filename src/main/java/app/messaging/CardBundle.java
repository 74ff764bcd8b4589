/*
 * Gives access to two optional children of a bundle node, an ActionCard and a SizedBlock, each
 * returned as null when its child is missing.
 */
package app.messaging;

public final class CardBundle extends BaseModel implements CardBundleProvider {
  public CardBundle(ElementNode node) {
    super(node);
  }

  @Override
  public ItemAccess getCard() {
    ElementNode node = model.getChild(3076010);
    return node != null ? new ActionCard(node) : null;
  }

  @Override
  public SizedBlockProvider getBlock() {
    ElementNode node = model.getChild(797984391);
    return node != null ? new SizedBlock(node) : null;
  }
}
