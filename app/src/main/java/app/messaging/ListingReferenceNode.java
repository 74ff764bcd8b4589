/*
 * Id-only view that ListingConnectionNode builds for each element of its image list.
 */
package app.messaging;

public final class ListingReferenceNode extends ReactionEntry implements IdA {
  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public ListingReferenceNode(ElementNode data) {
    super(data);
  }
}
