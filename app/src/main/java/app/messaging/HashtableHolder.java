package app.messaging;

import java.util.Hashtable;
import java.util.Map;

/**
 * Owns a new Hashtable, whose methods synchronize and which rejects null keys and values.
 */
public final class HashtableHolder {
    public final Map map = new Hashtable();
}
