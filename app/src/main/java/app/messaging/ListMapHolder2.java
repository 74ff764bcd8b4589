/*
 * Maps each element of originalList.getItemList() to its position by calling
 * CollectionUtils2.putIndex into a HashMap presized to the list length. For the list [a, b], the
 * calls are putIndex(a, map, 0), then putIndex(b, map, 1).
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

public final class ListMapHolder2 {
    public final Map listMap;

    @NeverInline
    public ListMapHolder2(ItemListSource originalList) {
        List flattenedList = originalList.getItemList();
        int size = flattenedList.size();
        HashMap map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            CollectionUtils2.putIndex(flattenedList.get(i), map, i);
        }
        this.listMap = map;
    }
}
