/*
 * A source of two item lists, primary and secondary (PairedItemLists).
 */
package app.messaging;

public interface PairedItemsSource {
}
