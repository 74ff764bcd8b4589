/*
 * Mutable ResultWrapper3 record holding a key, its CacheEntry source and an item list. All fields
 * are assigned after construction.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MutableRecord implements ResultWrapper3 {
    public RecordKey key;
    public CacheEntry source;
    public List items;

    public MutableRecord() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Builds the record without the store fence.
    public MutableRecord(int ignored) {}
}
