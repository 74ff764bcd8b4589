/*
 * Wraps a node and exposes its summary child as a VersionedPayloadNode, built on every call with
 * no null check.
 */
package app.messaging;

public final class ItemSummaryNode extends BaseModel2 implements ItemSummaryProvider {
  public ItemSummaryNode(ElementNode view) {
    super(view);
  }

  @Override
  public VersionedPayloadProvider getSummary() {
    return new VersionedPayloadNode(
        MessagingHelpers2.getNonNullChild(modelRuntime, -1086870474));
  }
}
