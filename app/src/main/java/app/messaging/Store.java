/*
 * A closeable store that exposes two mutable state flows. It has an asynchronous versioned fetch
 * by namespace and key, and an enable switch. Both return an Object and complete through a
 * ResumeCallback, and the fetch may fail with IOException.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.Closeable;
import java.io.IOException;

public interface Store extends Closeable {
    static final HatchKitGlobals DEFAULT = HatchKitGlobals.instance;

    /**
     * Get primary flow.
     */
    MutableStateFlow getPrimary();

    Object fetchValue(String namespace,
                      String key,
                      String version,
                      ResumeCallback $completion) throws IOException;

    Object setEnabled(boolean enabled, ResumeCallback $completion);

    /**
     * Get secondary flow.
     */
    MutableStateFlow getSecondary();
}
