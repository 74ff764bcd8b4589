/*
 * Handles one BaseItem and returns nothing to the caller.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.BaseItem;

public interface ObjectHandler {
    void handle(BaseItem base);
}
