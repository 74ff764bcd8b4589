/*
 * Looks up map by j's decimal string and passes any found value with itemListener to itemHandler,
 * if present.
 */
package app.messaging;

import java.util.Map;

public abstract class MapCallbackDispatcher {
    public static final void dispatchById(ItemListener itemListener, Map<String, ?> map, ItemHandler itemHandler, long j) {
        Object obj = map.get(String.valueOf(j));
        if (obj == null || itemHandler == null) {
            return;
        }
        itemHandler.invoke(obj, itemListener);
    }
}
