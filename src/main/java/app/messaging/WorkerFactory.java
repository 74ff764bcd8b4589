/*
 * Builds a PreviewRotation on the given executor and loading-indicator holder, gives it a
 * RotationHandler bound to itself, and attaches it to the holder through ViewConfigurer. executor
 * and holder must be non-null, while context is not checked.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public final class WorkerFactory {
    public WorkerFactory() {}

    public static PreviewRotation create(Context context, LoadingIndicatorHolder holder, ExecutorService executor) {
        Preconditions2.checkNotNull(executor);
        Preconditions2.requireNonNull(holder);
        PreviewRotation worker = new PreviewRotation();
        worker.lazyService = ServiceLocator8.getLazy(180573);
        worker.context = context;
        worker.executor = executor;
        worker.holder = holder;
        worker.rotationHandler = new RotationHandler(worker);
        // Attaching happens only after every field is set, so the holder receives a fully wired
        // worker.
        ViewConfigurer.attachTo(holder, worker, 7);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return worker;
    }

    public WorkerFactory(int i) {}
}
