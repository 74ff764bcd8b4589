package app.messaging;

import java.util.Map;

/**
 * Holder for a mutable VideoFormat and a map.
 */
public final class VideoFormatHolder {
    public VideoFormat value;
    public final Map map;

    /**
     * Constructs the holder with an empty map.
     */
    public VideoFormatHolder() {
        // Map reference is final, but its entries can change; value starts null.
        this.map = CollectionFactory.newHashMap();
    }
}
