/*
 * Wraps a node whose title string is read directly from the model, while its id and name lookups
 * are handed to ContinuationHelper.
 */
package app.messaging;

public final class TitledItem2 extends BaseModel implements TitledProvider {
  public TitledItem2(ElementNode node) {
    super(node);
  }

  @Override
  public String getTitle() {
    return model.getStringValue(1357418199);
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
