/*
 * Exposes a badge label that MessengerUtils.getDisplayName reads for the wrapped node.
 */
package app.messaging;

public final class DisplayTextItemD extends BaseModel implements BadgeLabel {
  public DisplayTextItemD(ElementNode node) {
    super(node);
  }

  @Override
  public String getBadgeLabel() {
    return MessengerUtils.getDisplayName(this);
  }
}
