/*
 * Exposes the shared label field as a name label, which ItemsRowsModel uses for its end slot.
 */
package app.messaging;

public final class TargetModel2 extends GraphQlTree implements NameLabel {
  public TargetModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getNameLabel() {
    return getLabelField();
  }
}
