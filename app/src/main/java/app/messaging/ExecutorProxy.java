/*
 * An executor that stands in front of another, as ExecutorProxyHolder keeps it; its holder only
 * stores it.
 */
package app.messaging;

import java.util.concurrent.Executor;

public interface ExecutorProxy extends Executor {
}
