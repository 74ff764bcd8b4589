/*
 * Stores objects in a Bundle by registry id. putObjectId registers a non-null value with
 * ParcelableRegistry and writes the int id under the key. getObjectFromBundle resolves the id back
 * to the object, and releaseBundleId frees it.
 */
package app.messaging;

import android.os.Bundle;

public abstract class BundleIdUtil {
    public static final Integer putObjectId(Bundle bundle, Object value, String key) {
        if (value == null) {
            return null;
        }
        int id = ParcelableRegistry.register(value);
        bundle.putInt(key, id);
        return id;
    }

    public static final Object getObjectFromBundle(Bundle bundle, Class type, String key) {
        // The -1 default means no id was stored under this key, so null is returned.
        int id = bundle.getInt(key, -1);
        if (id == -1) {
            return null;
        }
        return ParcelableRegistry.resolve(type, id);
    }

    public static final void releaseBundleId(String key, Bundle bundle) {
        int id = bundle.getInt(key, -1);
        if (id != -1) {
            ParcelableRegistry.release(id);
        }
    }
}
