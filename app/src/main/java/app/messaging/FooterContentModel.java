/*
 * Exposes the shared label field as a value label, which ItemsRowsModel uses for its required slot
 * kind.
 */
package app.messaging;

public final class FooterContentModel extends GraphQlTree implements ValueLabel {
  public FooterContentModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getValueLabel() {
    return getLabelField();
  }
}
