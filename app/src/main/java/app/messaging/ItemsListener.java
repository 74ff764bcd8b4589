/*
 * Receives a raw List in its single void method; lambda-friendly.
 */
package app.messaging;

import java.util.List;

public interface ItemsListener {
    void onItemsChanged(List list);
}
