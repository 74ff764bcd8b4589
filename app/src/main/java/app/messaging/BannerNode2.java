/*
 * Reads banner properties straight from the backing tree: an enabled flag, a color string and a
 * presence check, each addressed by an integer field key.
 */
package app.messaging;

public final class BannerNode2 extends BaseModel2 implements Banner5 {
  @Override
  public boolean isEnabled() {
    return tree.getBooleanField(1547858418);
  }

  @Override
  public String getColor() {
    return tree.getStringField(-439748141);
  }

  @Override
  public boolean hasColor() {
    return tree.hasFieldValue(1547858418);
  }

  public BannerNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
