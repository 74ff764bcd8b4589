/*
 * Returns a raw java.util.List, so element types are unchecked.
 */
package app.messaging;

import java.util.List;

public interface ItemsProvider2 {
    List getItems();
}
