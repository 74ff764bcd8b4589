/*
 * Handles the list-ready signal by running a task on the ServiceRunner resolved from the
 * controller's runnerProvider.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHandler implements ListReadyCallback {
    public final SuggestionRowController init;

    public ImmutableListHandler(SuggestionRowController init) {
        this.init = init;
    }

    @Override
    public final void onListReady(ImmutableList list) {
        SuggestionRowController controller = this.init;
        ServiceRunner runner = (ServiceRunner)ServiceLocator7.get(controller.runnerProvider);
        // rowView must be set before the list arrives; otherwise an uninitialized error is thrown
        // and no task runs.
        if (controller.rowView == null) {
            CoroutineErrors.throwUninitialized();
            throw ExceptionFactory.createAndThrow();
        } else {
            // The task collection is built from a string table entry and run on the runner
            // resolved above.
            ServiceRunner.run(CollectionFactory.create(StringTable5.lookupString(456)), runner);
        }
    }
}
