/*
 * Name-only view whose name is resolved by ContinuationHelper.getEntryName on this entry.
 */
package app.messaging;

public final class ListingNamedNode extends ReactionEntry implements NamedFields {
  @Override
  public String getName() {
    return ContinuationHelper.getEntryName(this);
  }

  public ListingNamedNode(ElementNode data) {
    super(data);
  }
}
