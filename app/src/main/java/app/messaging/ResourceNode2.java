/*
 * A resource wrapper whose only value, a URI, comes from ContinuationHelper.readUri.
 */
package app.messaging;

public final class ResourceNode2   extends BaseModel2 implements ResourceApi  {
  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public ResourceNode2(ElementNode node) {
    super(node);
  }
}
