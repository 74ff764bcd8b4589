/*
 * Thread-local that gives each thread its own new, empty Stack the first time that thread reads
 * it.
 */
package app.messaging;

import java.util.Stack;

public final class StackThreadLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Stack();
    }
}
