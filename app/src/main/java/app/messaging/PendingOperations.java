package app.messaging;

import java.util.List;

/**
 * Holds two pending-operation slots, a queue list created empty per instance, and a logger
 * provider built from a fixed id.
 */
public final class PendingOperations {

    public PendingOperation pendingFirst;

    public PendingOperation pendingSecond;

    public final List queue = CollectionFactory.newArrayList();

    public final Provider4 logger = ColorSchemeProvider2.of(16438);
}
