/*
 * Adds a pinned flag, a pin label and a badge to the subtitle, summary and footer that it shares
 * with the thread detail models.
 */
package app.messaging;

public final class ThreadFlagModel extends BaseModel2 implements ThreadFlagView {
  @Override
  public boolean isPinned() {
    return this.runtime.getBoolean(776949106);
  }

  @Override
  public String getPinLabel() {
    return this.runtime.getString(-580056997);
  }

  @Override
  public String getSubtitle() {
    return this.runtime.getString(-1938755376);
  }

  @Override
  public SummaryValue getSummary() {
    // Hands the work to ApprovalFields, so a change to the summary logic there affects every
    // thread model that uses it.
    return ApprovalFields.readSummary(this);
  }

  @Override
  public String getBadge() {
    return this.runtime.getString(-2124955355);
  }

  @Override
  public FooterValue getFooter() {
    return ApprovalFields.readFooter(this);
  }

  public ThreadFlagModel(ElementNode node) {
    super(node);
  }
}
