/*
 * Reads a title string and a final flag from the wrapped node on each call; it is built by
 * ListNode22.getChild.
 */
package app.messaging;

public final class LabelNode12 extends BaseModel2 implements TitleLike {
  @Override
  public String getTitle() {
    return this.node.getStringField(-786701938);
  }

  @Override
  public boolean isFinal() {
    return this.node.getBooleanField(112405025);
  }

  public LabelNode12(ElementNode node) {
    super(node);
  }
}
