/*
 * Holds a mutable Map; the no-argument constructor sets it to a new empty ArrayMap, while the int
 * constructor does not set it, so it starts null.
 */
package app.messaging;

import android.util.ArrayMap;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ArrayMapHolder2 {
    public Map map;

    public ArrayMapHolder2(int i) {
    }

    public ArrayMapHolder2() {
        ArrayMap arrayMap = new ArrayMap();
        this.map = arrayMap;
        // Volatile write acts as a store fence before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
