/*
 * Wraps a node that has an optional counter child, returned as a CountItem or as null when absent,
 * and reads its id and name through ContinuationHelper.
 */
package app.messaging;

public final class NamedCountItem extends BaseModel implements NamedCountProvider {
  public NamedCountItem(ElementNode node) {
    super(node);
  }

  @Override
  public CountSource getCounter() {
    ElementNode node = model.getChild(1003689066);
    return node != null ? new CountItem(node) : null;
  }

  @Override
  public String getId() {
    return ContinuationHelper.getId(this);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getName(this);
  }
}
