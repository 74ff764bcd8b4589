/*
 * Builds one ParsedConfig at class load, with null metadata and an unmodifiable view over a new
 * CollectionFactory map, and publishes it as instance.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class DefaultConfigHolder2 {
    public static final DefaultConfigHolder2 instance;
    private static Object init$0() {
        Map entries = Collections.unmodifiableMap(CollectionFactory.newMutableMap());
        ParsedConfig result = new ParsedConfig();
        result.metadata = null;
        result.entries = entries;
        // Comes after every field store, acting as a store fence before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
    static {
        instance = (DefaultConfigHolder2)init$0();
    }
}
