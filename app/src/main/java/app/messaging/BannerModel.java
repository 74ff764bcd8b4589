/*
 * Exposes the shared label field as a hint label, which RowsModel uses for its required slot type.
 */
package app.messaging;

public final class BannerModel extends GraphQlTree implements HintLabel {
  public BannerModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getHintLabel() {
    return getLabelField();
  }
}
