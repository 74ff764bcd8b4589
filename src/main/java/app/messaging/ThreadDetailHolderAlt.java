/*
 * Wraps an optional child, found under a key different from ThreadDetailHolder's, as a
 * ThreadDetailModelAlt, or returns null.
 */
package app.messaging;

public final class ThreadDetailHolderAlt extends BaseModel2 implements RangeHolderB {
  @Override
  public ThreadDetailAltView getRangeB() {
    ElementNode node = this.runtime.getNode(1513216783);
    if (node != null) {
      return new ThreadDetailModelAlt(node);
    }
    return null;
  }

  public ThreadDetailHolderAlt(ElementNode node) {
    super(node);
  }
}
