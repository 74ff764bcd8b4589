/*
 * Owns a single-thread executor, so submitted tasks run one at a time in submission order,
 * alongside a TaskHelper.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder14 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final TaskHelper helper = new TaskHelper();

}
