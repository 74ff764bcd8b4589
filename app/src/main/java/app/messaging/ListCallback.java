/*
 * Delivers a raw List for a SendContext; its elements need casting.
 */
package app.messaging;

import java.util.List;

public interface ListCallback {
    void onListLoaded(SendContext sendContext, List list);
}
