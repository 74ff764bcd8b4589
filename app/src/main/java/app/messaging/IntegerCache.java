/*
 * Keeps a map from string keys to records that pair a long with an Integer status. takeInteger
 * consumes a settled status and markPending rewrites the status of a record that already exists.
 * Every read and write of cacheMap happens while holding lock.
 */
package app.messaging;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public abstract class IntegerCache {
    public static final HashMap cacheMap = CollectionFactory.newHashMap();
    public static final Object lock = CollectionFactory.newLock();

    public static final Integer takeInteger(String str) {
        Preconditions2.requireNonNull(str);
        synchronized (lock) {
            HashMap hashMap = cacheMap;
            LongIntStatusRecord longIntStatusRecord = (LongIntStatusRecord) hashMap.get(str);
            if (longIntStatusRecord == null) {
                return null;
            }
            Integer num = longIntStatusRecord.second;
            // The comparison is by reference, so only the exact UNSET object leaves the entry in
            // place. Any other status is handed out once and then removed, and the next call for
            // that key returns null.
            if (num != LazyMode.UNSET) {
                hashMap.remove(str);
            }
            return num;
        }
    }

    public static final void markPending(String str) {
        Preconditions2.requireNonNull(str);
        synchronized (lock) {
            HashMap hashMap = cacheMap;
            LongIntStatusRecord longIntStatusRecord = (LongIntStatusRecord) hashMap.get(str);
            // A missing key is left absent, not created.
            if (longIntStatusRecord != null) {
                Integer num = LazyMode.PENDING;
                long j = longIntStatusRecord.first;
                LongIntStatusRecord longIntStatusRecord2 = new LongIntStatusRecord();
                longIntStatusRecord2.second = num;
                longIntStatusRecord2.first = j;
                // Publishes the new record's fields before it is put into the map.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hashMap.put(str, longIntStatusRecord2);
            }
        }
    }
}
