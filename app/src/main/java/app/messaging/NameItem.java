/*
 * Exposes the wrapped node's name as ContinuationHelper.getName reads it.
 */
package app.messaging;

public final class NameItem extends BaseModel implements NameSource3 {
  public NameItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getName(this);
  }
}
