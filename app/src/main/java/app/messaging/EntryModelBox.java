/*
 * Mutable EntryModel holder; both constructors leave entry null.
 */
package app.messaging;

public final class EntryModelBox {
  public EntryModel entry;

  public EntryModelBox() {}

  public EntryModelBox(int i) {}
}
