/*
 * Takes its value from the same source as LinkLabelNode, MessengerUtils.getDisplayName, but
 * exposes it as a header label.
 */
package app.messaging;

public final class LinkLabelNodeB extends ReactionEntry implements HeaderLabel {
  @Override
  public String getHeaderLabel() {
    return MessengerUtils.getDisplayName(this);
  }

  public LinkLabelNodeB(ElementNode data) {
    super(data);
  }
}
