/*
 * The set of ids that are tracked, as a SparseBooleanArray; readers and writers hold the
 * object's lock.
 */
package app.messaging;

import android.util.SparseBooleanArray;

public final class TrackedIds {
    public final SparseBooleanArray ids = new SparseBooleanArray();
}
