package libraries.zero.headers;

import X.Serializer;
import X.ZeroHeadersEntrySerializer;

public final class ZeroHeadersEntry$Companion {
    public ZeroHeadersEntry$Companion() {
    }

    /**
     * The int argument is ignored. This delegates to the no-arg constructor.
     */
    public ZeroHeadersEntry$Companion(int i) {
        this();
    }

    /**
     * Returns the shared serializer instance for this class's kotlinx form.
     */
    public final Serializer serializer() {
        return ZeroHeadersEntrySerializer.INSTANCE;
    }
}
