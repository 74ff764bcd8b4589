/*
 * Holds one shared AtomicBoolean that starts false when the class loads.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ShowGuard {
    
    public static final AtomicBoolean flag;
    
    static {
        flag = new AtomicBoolean(false);
    }
}
