/*
 * Exposes one description string read directly from the wrapped node's model.
 */
package app.messaging;

public final class DescriptionItem extends BaseModel implements SubtitleText {
  public DescriptionItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getDescription() {
    return model.getStringValue(1930607596);
  }
}
