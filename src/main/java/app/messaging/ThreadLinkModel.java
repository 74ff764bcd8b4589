/*
 * Exposes a link and its text alongside the subtitle, summary and footer that the other thread
 * models share, reading the same subtitle key as they do.
 */
package app.messaging;

public final class ThreadLinkModel extends BaseModel2 implements ThreadLinkView {
  @Override
  public String getSubtitle() {
    return this.runtime.getString(-1938755376);
  }

  @Override
  public SummaryValue getSummary() {
    return ApprovalFields.readSummary(this);
  }

  @Override
  public String getLink() {
    return this.runtime.getString(-314388794);
  }

  @Override
  public String getLinkText() {
    return this.runtime.getString(-877492367);
  }

  @Override
  public FooterValue getFooter() {
    return ApprovalFields.readFooter(this);
  }

  public ThreadLinkModel(ElementNode node) {
    super(node);
  }
}
