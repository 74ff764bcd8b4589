/*
 * Id view with an optional details child. The child is read under the same key as
 * ListingConnectionNode's details but wrapped here as ListingMediaNodeB, and it is null when
 * absent.
 */
package app.messaging;

public final class DetailsNode3 extends ReactionEntry implements DetailsFields {
  @Override
  public ListingMediaFieldsB getDetailsNode() {
    ElementNode node = ModelRuntime.getObjectField(1701477678);
    return node != null ? new ListingMediaNodeB(node) : null;
  }

  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public DetailsNode3(ElementNode data) {
    super(data);
  }
}
