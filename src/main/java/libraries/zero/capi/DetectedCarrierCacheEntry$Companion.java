/*
 * Companion holder whose serializer() returns the one shared serializer instance for
 * DetectedCarrierCacheEntry; the int constructor simply delegates to the no-argument one.
 */
package libraries.zero.capi;

import X.DetectedCarrierCacheEntrySerializer;
import kotlinx.serialization.KSerializer;

public final class DetectedCarrierCacheEntry$Companion {
    public DetectedCarrierCacheEntry$Companion() {
    }

    public DetectedCarrierCacheEntry$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DetectedCarrierCacheEntrySerializer.INSTANCE;
    }
}
