/*
 * Exposes an id obtained through ContinuationHelper.idOf rather than through a keyed field read.
 */
package app.messaging;

public final class IdentifiedModel extends BaseModel2 implements IdentifiedView {
  @Override
  public String getId() {
    return ContinuationHelper.idOf(this);
  }

  public IdentifiedModel(ElementNode node) {
    super(node);
  }
}
