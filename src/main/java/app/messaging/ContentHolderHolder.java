/*
 * Exposes one keyed child as a ContentHolder5, or null when the lookup finds nothing.
 */
package app.messaging;

public final class ContentHolderHolder extends BaseModel2 implements ContentRootModel {
  @Override
  public ContentHolderModel getScopeJ() {
    ElementNode ref = ModelRuntime.getChild(-612075453);
    if (ref != null) {
      return new ContentHolder5(ref);
    }
    return null;
  }

  public ContentHolderHolder(ElementNode model) {
    super(model);
  }
}
