/*
 * Exposes one string id, obtained by delegating to ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class IdentifiedNode3 extends BaseModel2 implements IdHolder2Provider {
  public IdentifiedNode3(ElementNode view) {
    super(view);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getIdValue(this);
  }
}
