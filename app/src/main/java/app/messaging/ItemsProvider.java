/*
 * Supplies an untyped List of items through one getter method.
 */
package app.messaging;

import java.util.List;

public interface ItemsProvider {
    List getItems();
}
