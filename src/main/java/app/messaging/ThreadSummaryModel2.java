/*
 * Summarizes a thread through user, media and thread reference wrappers, each of which can be
 * null, plus two integer counts, all read again from the node on every call.
 */
package app.messaging;

public final class ThreadSummaryModel2 extends BaseModel2 implements ThreadSummaryView {
  @Override
  public ParentHolderA getUserField() {
    // Unlike the other child getters, this node comes from ContinuationHelper and not from a keyed
    // runtime lookup.
    ElementNode node = ContinuationHelper.nodeFor(this);
    if (node != null) {
      return new UserRefHolder(node);
    }
    return null;
  }

  @Override
  public ValueHolderA3 getMediaField() {
    ElementNode node = this.runtime.getNode(-1475026643);
    if (node != null) {
      return new MediaRefModel2(node);
    }
    return null;
  }

  @Override
  public int getCountFirst() {
    return this.runtime.getInt(-2061260532);
  }

  @Override
  public int getCountSecond() {
    return this.runtime.getInt(1821880301);
  }

  @Override
  public ValueHolderB4 getThreadField() {
    ElementNode node = this.runtime.getNode(-1797583269);
    if (node != null) {
      return new ThreadRefModel(node);
    }
    return null;
  }

  public ThreadSummaryModel2(ElementNode node) {
    super(node);
  }
}
