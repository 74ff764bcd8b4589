/*
 * Exposes a button label that MessengerUtils.getDisplayName reads for the wrapped node.
 */
package app.messaging;

public final class DisplayTextItemC extends BaseModel implements ButtonLabel {
  public DisplayTextItemC(ElementNode node) {
    super(node);
  }

  @Override
  public String getButtonLabel() {
    return MessengerUtils.getDisplayName(this);
  }
}
