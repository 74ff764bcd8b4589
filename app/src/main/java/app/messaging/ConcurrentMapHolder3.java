/*
 * Owns its own ConcurrentHashMap, which rejects null keys and values.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder3 {

    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
