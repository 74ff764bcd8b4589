/*
 * Exposes the shared label field as a caption label, which RowsModel uses for its slot.
 */
package app.messaging;

public final class TypeNameAltModel extends GraphQlTree implements CaptionLabel2 {
  public TypeNameAltModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getCaptionLabel() {
    return getLabelField();
  }
}
