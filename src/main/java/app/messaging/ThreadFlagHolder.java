/*
 * Wraps an optional child as a ThreadFlagModel and returns null when that child node is absent.
 */
package app.messaging;

public final class ThreadFlagHolder extends BaseModel2 implements RangeHolderC {
  @Override
  public ThreadFlagView getRangeC() {
    ElementNode node = this.runtime.getNode(-1556656192);
    if (node != null) {
      return new ThreadFlagModel(node);
    }
    return null;
  }

  public ThreadFlagHolder(ElementNode node) {
    super(node);
  }
}
