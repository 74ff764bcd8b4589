/*
 * Passes its context to BaseCardHolder and carries one public ConcurrentHashMap, null until
 * something assigns it.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder3 extends BaseCardHolder {

    public ConcurrentHashMap cache;
    
    public ConcurrentCacheHolder3(HolderContext context) {
        super(context);
    }
}
