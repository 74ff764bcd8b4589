/*
 * Wraps a node whose label comes from UiHelpers3.getConfigString and whose visibility comes from
 * MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class TextHolder17 extends BaseModel2 implements TextHolderBase {
  @Override
  public final String getLabel() {
    return UiHelpers3.getConfigString(this);
  }

  @Override
  public final boolean isVisible() {
    return MessagingUiHelpers.hasFlag(this);
  }

  public TextHolder17(ElementNode node) {
    super(node);
  }
}
