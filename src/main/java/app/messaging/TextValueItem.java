/*
 * Exposes a headline text that MessengerUtils.getLastName reads for the wrapped node.
 */
package app.messaging;

public final class TextValueItem extends BaseModel implements HeadlineText {
  public TextValueItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getHeadlineText() {
    return MessengerUtils.getLastName(this);
  }
}
