/*
 * The sizing options of one EntryCache2 entry: how many values it holds, a ratio and a limit.
 * EntryCache2 sets all three right after construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheOptions extends DataClassSuper {
    public int capacity;
    public double ratio;
    public int limit;

    public CacheOptions(int marker) {
        super(marker);
    }
}
