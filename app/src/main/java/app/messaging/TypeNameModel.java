/*
 * Exposes the shared label field as LabelText, which StyleModel returns as its next item.
 */
package app.messaging;

public final class TypeNameModel extends GraphQlTree implements LabelText {
  public TypeNameModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getLabelText() {
    return getLabelField();
  }
}
