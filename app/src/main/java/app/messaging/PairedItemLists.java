/*
 * Holds two untyped, publicly mutable lists as a PairedItemsSource.
 */
package app.messaging;

import java.util.List;

public final class PairedItemLists implements PairedItemsSource {
    public List primaryItems;
    public List secondaryItems;
}
