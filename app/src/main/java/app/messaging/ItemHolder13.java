package app.messaging;

public final class ItemHolder13 {
  public TabItem item;

  public ItemHolder13() {}

  /**
   * The int argument is ignored, so item starts null either way.
   */
  public ItemHolder13(int i) {}
}
