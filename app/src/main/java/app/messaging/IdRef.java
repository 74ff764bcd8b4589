/*
 * Exposes the wrapped node's id as ContinuationHelper.getId reads it.
 */
package app.messaging;

public final class IdRef extends BaseModel implements IdOwner2 {
  public IdRef(ElementNode node) {
    super(node);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getId(this);
  }
}
