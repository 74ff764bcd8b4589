/*
 * Wraps a node whose optional extra child is returned as a CardBundle, or as null when absent.
 */
package app.messaging;

public final class BundleHolder4 extends BaseModel implements ExtraSource {
  public BundleHolder4(ElementNode node) {
    super(node);
  }

  @Override
  public CardBundleProvider getExtra() {
    ElementNode node = model.getChild(-313937395);
    return node != null ? new CardBundle(node) : null;
  }
}
