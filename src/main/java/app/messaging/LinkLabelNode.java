/*
 * Single-string view whose label comes from MessengerUtils.getDisplayName on this entry.
 */
package app.messaging;

public final class LinkLabelNode extends ReactionEntry implements SubLabel {
  @Override
  public String getSubLabel() {
    return MessengerUtils.getDisplayName(this);
  }

  public LinkLabelNode(ElementNode data) {
    super(data);
  }
}
