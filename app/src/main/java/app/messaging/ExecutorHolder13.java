/*
 * One static ThreadPoolExecutor slot shared by all code; it starts null.
 */
package app.messaging;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ExecutorHolder13 {
    public static ThreadPoolExecutor sharedExecutor;
}
