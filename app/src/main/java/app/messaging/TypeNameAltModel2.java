/*
 * Exposes the shared label field as a title label, which NextChildModel returns as its child.
 */
package app.messaging;

public final class TypeNameAltModel2 extends GraphQlTree implements TitleLabel {
  public TypeNameAltModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getTitleLabel() {
    return getLabelField();
  }
}
