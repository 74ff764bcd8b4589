/*
 * Exposes an alternate label that MessengerUtils.getDisplayName reads for the wrapped node.
 */
package app.messaging;

public final class DisplayTextItemB extends BaseModel implements AltLabel {
  public DisplayTextItemB(ElementNode node) {
    super(node);
  }

  @Override
  public String getAltLabel() {
    return MessengerUtils.getDisplayName(this);
  }
}
