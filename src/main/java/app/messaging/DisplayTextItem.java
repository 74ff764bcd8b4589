/*
 * Exposes a status label that MessengerUtils.getDisplayName reads for the wrapped node.
 */
package app.messaging;

public final class DisplayTextItem extends BaseModel implements StatusLabel2 {
  public DisplayTextItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getStatusLabel() {
    return MessengerUtils.getDisplayName(this);
  }
}
