/*
 * Single-string view whose title text is produced by MessengerUtils.getLastName on this entry.
 */
package app.messaging;

public final class LinkNode42 extends ReactionEntry implements TitleText4 {
  @Override
  public String getTitleText() {
    return MessengerUtils.getLastName(this);
  }

  public LinkNode42(ElementNode data) {
    super(data);
  }
}
