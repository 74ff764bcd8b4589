/*
 * Preview text and summary strings plus type info from GraphQlTree.typedInfoOf. The string
 * constants match those used for the same getters in LabeledTextModel and SummaryModel4.
 */
package app.messaging;

public final class SummaryInfoModel2 extends GraphQlTree implements SummaryInfo2 {
  public SummaryInfoModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getPreviewText() {
    return getCachedNullableString(0x94403594);
  }

  @Override
  public TypedInfo getTypedInfo() {
    return GraphQlTree.typedInfoOf(this);
  }

  @Override
  public String getSummary() {
    return getCachedNullableString(0xA3B7128E);
  }
}
