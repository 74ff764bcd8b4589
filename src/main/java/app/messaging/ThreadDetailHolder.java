/*
 * Wraps an optional child as a ThreadDetailModel and returns null when that child node is missing.
 */
package app.messaging;

public final class ThreadDetailHolder extends BaseModel2 implements RangeHolderA {
  @Override
  public ThreadDetailView getRangeA() {
    ElementNode node = this.runtime.getNode(-1676926655);
    if (node != null) {
      return new ThreadDetailModel(node);
    }
    return null;
  }

  public ThreadDetailHolder(ElementNode node) {
    super(node);
  }
}
