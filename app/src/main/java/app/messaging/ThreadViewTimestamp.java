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

    public static UUID create() {
        return randomUuid();
    }

    public static UUID current() {
        return randomUuid();
    }

    public static UUID generate() {
        return randomUuid();
    }

    public static UUID generateId() {
        return randomUuid();
    }

    public static UUID nextId() {
        return randomUuid();
    }

    public static UUID nextUuid() {
        return randomUuid();
    }

    public static UUID now() {
        return randomUuid();
    }
}
