/*
 * View whose type name comes from ModelRuntime.getTypeName, which takes no key or entry argument.
 */
package app.messaging;

public final class ListingTypedNode extends ReactionEntry implements Empty {
  @Override
  public String getTypeName() {
    return ModelRuntime.getTypeName();
  }

  public ListingTypedNode(ElementNode data) {
    super(data);
  }
}
