/*
 * Exposes the wrapped node's id as ContinuationHelper.getId reads it.
 */
package app.messaging;

public final class IdItem extends BaseModel implements IdProvider5 {
  public IdItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getId(this);
  }
}
