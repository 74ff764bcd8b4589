/*
 * Varies ThreadDetailModel by dropping the title, snippet and detail child and adding a caption,
 * while the subtitle uses the same key and summary and footer use the same ApprovalFields helpers.
 */
package app.messaging;

public final class ThreadDetailModelAlt extends BaseModel2 implements ThreadDetailAltView {
  @Override
  public String getSubtitle() {
    return this.runtime.getString(-1938755376);
  }

  @Override
  public SummaryValue getSummary() {
    return ApprovalFields.readSummary(this);
  }

  @Override
  public String getCaption() {
    return this.runtime.getString(-302143019);
  }

  @Override
  public FooterValue getFooter() {
    return ApprovalFields.readFooter(this);
  }

  public ThreadDetailModelAlt(ElementNode node) {
    super(node);
  }
}
