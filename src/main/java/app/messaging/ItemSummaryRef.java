/*
 * Exposes the shared summary child key, always wrapped as a new VersionedPayloadNode with no null
 * check.
 */
package app.messaging;

public final class ItemSummaryRef extends BaseModel2 implements ItemSummaryRefProvider {
  public ItemSummaryRef(ElementNode view) {
    super(view);
  }

  @Override
  public VersionedPayloadProvider getSummary() {
    return new VersionedPayloadNode(
        MessagingHelpers2.getNonNullChild(modelRuntime, -1086870474));
  }
}
