/*
 * Id-only view whose id is resolved by ContinuationHelper.getEntryId on this entry.
 */
package app.messaging;

public final class ListingIdNode extends ReactionEntry implements HeaderId {
  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public ListingIdNode(ElementNode data) {
    super(data);
  }
}
