/*
 * What the connector screens share about auth: the native auths still waiting for their result,
 * each a channel under its auth key. Whoever ends the wait removes the entry, so a result or a
 * cancel reaches a pending auth once.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectorAuthConfig {
    public final Map pendingAuths = new ConcurrentHashMap();
}
