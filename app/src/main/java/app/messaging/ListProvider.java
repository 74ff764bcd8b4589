/*
 * Returns an untyped List from getItems, the same shape as ItemsProvider.
 */
package app.messaging;

import java.util.List;

public interface ListProvider {
    List getItems();
}
