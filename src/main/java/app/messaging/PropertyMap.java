/*
 * Property store backed by a SparseArray keyed by each property key's integer id; it returns the
 * key's default when nothing non-null is stored.
 */
package app.messaging;

import android.util.SparseArray;

import java.util.Collections;
import java.util.Map;

public class PropertyMap implements PropertyStore {
    public static final Map emptyMap = Collections.EMPTY_MAP;
    /**
     * Keys that share an id share one slot, so a later put overwrites an earlier key's value.
     */
    public final SparseArray values = new SparseArray();

    public PropertyMap() {
    }

    @Override
    public Object get(PropertyKey key) {
        Object obj = this.values.get(key.id);
        // A stored null cannot be told apart from absence and also yields the default.
        if (obj == null) {
            return key.defaultValue;
        }
        return obj;
    }

    public PropertyMap(RenderTarget inputTarget, RenderTarget outputTarget, ColorConfig colorConfig, FrameScheduler scheduler, boolean mirrored, boolean rotated, boolean asyncRendering) {
        put(PropertyStore.INPUT_TARGET, inputTarget);
        put(PropertyStore.OUTPUT_TARGET, outputTarget);
        put(PropertyStore.FRAME_SCHEDULER, scheduler);
        put(PropertyStore.COLOR_CONFIG, colorConfig);
        // Starts unpaused whatever the arguments are.
        put(PropertyStore.PAUSED, false);
        put(PropertyStore.MIRRORED, Boolean.valueOf(mirrored));
        put(PropertyStore.ROTATED, Boolean.valueOf(rotated));
        put(PropertyStore.ASYNC_RENDERING, Boolean.valueOf(asyncRendering));
    }

    @Override
    public void put(PropertyKey key, Object obj) {
        this.values.put(key.id, obj);
    }
}
