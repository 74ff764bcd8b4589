/*
 * Base class giving each instance a map and a ThreadLocal whose value is held separately for each
 * thread.
 */
package app.messaging;

import java.util.Map;

public abstract class ThreadLocalRegistry {
    public final Map map;
    public final ThreadLocal local;
    
    public ThreadLocalRegistry() {
        this.map = CoroutineUtils.newHashMap();
        this.local = new ThreadLocal();
    }
}
