/*
 * A name and value string pair, each read with getCachedNullableString; LabelListNode4 holds a
 * list of these.
 */
package app.messaging;

public final class LabelNode8 extends GraphQlTree implements StringPairModel {
  public LabelNode8(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getFirst() {
    return getCachedNullableString(1542410443);
  }

  @Override
  public String getLabelValue() {
    return getCachedNullableString(1333285800);
  }
}
