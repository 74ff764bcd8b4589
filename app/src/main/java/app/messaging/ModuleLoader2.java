/*
 * Loads a module asynchronously as a Guava ListenableFuture, and reports whether a load is
 * required.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface ModuleLoader2 {
    ListenableFuture loadModule();

    boolean requireLoad();
}
