/*
 * An executor that runs the tasks handed to it on its threads.
 */
package app.messaging;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
