/*
 * Companion holder whose serializer() hands out the one shared serializer instance for
 * ZeroHeadersEntry; the int constructor only delegates.
 */
package libraries.zero.headers;

import kotlinx.serialization.KSerializer;
import X.ZeroHeadersEntrySerializer;

public final class ZeroHeadersEntry$Companion {
    public ZeroHeadersEntry$Companion() {
    }

    public ZeroHeadersEntry$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ZeroHeadersEntrySerializer.INSTANCE;
    }
}
