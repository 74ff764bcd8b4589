/*
 * Wraps an optional child as a ThreadLinkModel, or returns null when the child node is missing.
 */
package app.messaging;

public final class ThreadLinkHolder extends BaseModel2 implements RangeHolderD {
  @Override
  public ThreadLinkView getRangeD() {
    ElementNode node = this.runtime.getNode(-1302868881);
    if (node != null) {
      return new ThreadLinkModel(node);
    }
    return null;
  }

  public ThreadLinkHolder(ElementNode node) {
    super(node);
  }
}
