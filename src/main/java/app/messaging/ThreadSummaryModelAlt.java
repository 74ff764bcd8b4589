/*
 * Reads the same keys as ThreadSummaryModel2 but returns the Alt wrappers, so both views over one
 * node agree on the counts and the references.
 */
package app.messaging;

public final class ThreadSummaryModelAlt extends BaseModel2 implements ThreadSummaryAltView {
  @Override
  public ParentHolderB getUserFieldAlt() {
    // The user child comes from ContinuationHelper and not from a keyed runtime lookup, and null
    // means that no child was resolved.
    ElementNode node = ContinuationHelper.nodeFor(this);
    if (node != null) {
      return new UserRefHolderAlt(node);
    }
    return null;
  }

  @Override
  public ValueHolderC2 getMediaFieldAlt() {
    ElementNode node = this.runtime.getNode(-1475026643);
    if (node != null) {
      return new MediaRefModelAlt(node);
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
  public ValueHolderD2 getThreadFieldAlt() {
    ElementNode node = this.runtime.getNode(-1797583269);
    if (node != null) {
      return new ThreadRefModelAlt(node);
    }
    return null;
  }

  public ThreadSummaryModelAlt(ElementNode node) {
    super(node);
  }
}
