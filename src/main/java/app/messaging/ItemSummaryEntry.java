/*
 * Exposes the same summary child key as ItemSummaryNode, always wrapped as a new
 * VersionedPayloadNode without a null check.
 */
package app.messaging;

public final class ItemSummaryEntry extends BaseModel2 implements ItemSummaryEntryProvider {
  public ItemSummaryEntry(ElementNode view) {
    super(view);
  }

  @Override
  public VersionedPayloadProvider getSummary() {
    return new VersionedPayloadNode(
        MessagingHelpers2.getNonNullChild(modelRuntime, -1086870474));
  }
}
