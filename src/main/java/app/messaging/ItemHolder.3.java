package app.messaging;

public final class ItemHolder {
  public TabItem item;

  public ItemHolder() {}

  /**
   * The int argument is ignored, so item starts null either way.
   */
  public ItemHolder(int i) {}
}
