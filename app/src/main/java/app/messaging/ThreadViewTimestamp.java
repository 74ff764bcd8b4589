/*
 * Random UUIDs (java.util.UUID.randomUUID), under the names the callers give them: ids of
 * sessions, mutations, sheets and unattributed names.
 */
package app.messaging;

import java.util.UUID;

public final class ThreadViewTimestamp {
    private ThreadViewTimestamp() {
    }

    public static UUID randomUuid() {
        return UUID.randomUUID();
    }
}
