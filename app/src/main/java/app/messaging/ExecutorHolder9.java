/*
 * An executor slot that starts null, next to a plain object created at class load.
 */
package app.messaging;

import java.util.concurrent.Executor;

public abstract class ExecutorHolder9 {
    public static Executor value;
    public static final Object lock = CollectionUtils2.newObject();
}
