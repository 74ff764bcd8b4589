/*
 * Exposes only an id, which ContinuationHelper.readId derives from this wrapper.
 */
package app.messaging;

public final class IdentifiedNode7   extends BaseModel2 implements IdentifiedApi  {
  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }

  public IdentifiedNode7(ElementNode node) {
    super(node);
  }
}
