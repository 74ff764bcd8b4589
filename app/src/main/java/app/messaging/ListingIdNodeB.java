/*
 * Id-only view like ListingIdNode, which ListingConnectionNode builds for each element of its link
 * list.
 */
package app.messaging;

public final class ListingIdNodeB extends ReactionEntry implements IdFieldsB {
  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public ListingIdNodeB(ElementNode data) {
    super(data);
  }
}
