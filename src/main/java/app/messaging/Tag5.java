/*
 * Exposes one string via MessengerUtils.getDisplayName, the same reader Checksum uses.
 */
package app.messaging;

public final class Tag5 extends BaseModel2 implements TagModel2 {

  @Override
  public String getHash() {
    return MessengerUtils.getDisplayName(this);
  }

  public Tag5(final ElementNode node) {
    super(node);
  }
}
