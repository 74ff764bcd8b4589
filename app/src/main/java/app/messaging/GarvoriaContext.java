/*
 * What a Garvoria screen renders in: the Android context, and the values that the screen keeps
 * under resource ids (its session, caches, parent context and the like).
 */
package app.messaging;

import android.content.Context;
import android.util.SparseArray;

public class GarvoriaContext {
    public final Context context;
    public final Context androidContext;
    public final SparseArray<Object> tags = new SparseArray<>();
    public final SparseArray<Object> values = tags;
    public final SparseArray<Object> attributes = tags;

    public GarvoriaContext(Context context) {
        this.context = context;
        this.androidContext = context;
    }

    /** The value kept under the id, or null. */
    public Object get(int id) {
        return tags.get(id);
    }

    public Object getValueById(int id) {
        return tags.get(id);
    }

    public Object getTag(int id) {
        return tags.get(id);
    }
}
