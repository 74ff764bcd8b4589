/*
 * One concurrent hash map, created empty; it rejects null keys and values.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
