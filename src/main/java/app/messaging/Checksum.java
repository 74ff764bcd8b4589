/*
 * Single-string view whose hash comes from MessengerUtils.getDisplayName, the same reader Tag5
 * uses.
 */
package app.messaging;

public final class Checksum extends BaseModel2 implements ChecksumModel {

  @Override
  public String getHash() {
    return MessengerUtils.getDisplayName(this);
  }

  public Checksum(final ElementNode node) {
    super(node);
  }
}
