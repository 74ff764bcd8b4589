/*
 * Records each Throwable passed to onError by appending it to the caller-supplied list, which the
 * caller can read afterwards.
 */
package app.messaging;

import java.util.List;

public final class ErrorCollector implements ErrorCallback {
    public final List errors;
    public final TaskGroup taskGroup;

    public ErrorCollector(TaskGroup group, List list) {
        this.errors = list;
        this.taskGroup = group;
    }

    @Override
    public void onError(Throwable th) {
        this.errors.add(th);
    }
}
