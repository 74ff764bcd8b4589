/*
 * Creates a ViewHandle from a Context, two ints and two booleans.
 */
package app.messaging;

import android.content.Context;

public interface ViewFactory2 {
    ViewHandle create(Context staleThreshold, int createIfMissing, int useFallbackKey, boolean usePinnedPool, boolean allowMarkersWithEmptyValues);
}
