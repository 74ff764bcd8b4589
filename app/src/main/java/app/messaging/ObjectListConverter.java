/*
 * Copies a List into a CacheSource2 array of the same length, reading each element by index
 * through AppointmentEventHelper.getItem.
 */
package app.messaging;

import java.util.List;

public abstract class ObjectListConverter {
    public static CacheSource2[] toArray(List list) {
        // A null list throws NullPointerException here. An empty list gives a zero-length array.
        CacheSource2[] objectListCache = new CacheSource2[list.size()];
        int i = 0;
        while (i < list.size()) {
            objectListCache[i] = AppointmentEventHelper.getItem(list, i);
            i++;
        }
        return objectListCache;
    }

    public static CacheSource2[] toArrayOrEmpty(List list) {
        // Unlike toArray, null or empty input returns a new empty array.
        if (list == null || list.isEmpty()) {
            return new CacheSource2[0];
        }
        CacheSource2[] objectListCache = new CacheSource2[list.size()];
        for (int i = 0; i < list.size(); i++) {
            objectListCache[i] = AppointmentEventHelper.getItem(list, i);
        }
        return objectListCache;
    }
}
