/*
 * Presents a thread detail as an optional KindModel child, three strings, and summary and footer
 * values that ApprovalFields computes from this model.
 */
package app.messaging;

public final class ThreadDetailModel extends BaseModel2 implements ThreadDetailView {
  @Override
  public StateHolderA2 getDetail() {
    ElementNode node = this.runtime.getNode(471238676);
    if (node != null) {
      return new KindModel(node);
    }
    return null;
  }

  @Override
  public String getTitle() {
    return this.runtime.getString(1324858899);
  }

  @Override
  public String getSubtitle() {
    return this.runtime.getString(-1938755376);
  }

  @Override
  public SummaryValue getSummary() {
    // Summary and footer are handed to ApprovalFields with this model, the same calls that the
    // Alt, flag and link models make.
    return ApprovalFields.readSummary(this);
  }

  @Override
  public String getSnippet() {
    return this.runtime.getString(1199866035);
  }

  @Override
  public FooterValue getFooter() {
    return ApprovalFields.readFooter(this);
  }

  public ThreadDetailModel(ElementNode node) {
    super(node);
  }
}
