/*
 * Completes a future from loader callbacks. A result sets the future to the metadata, and an error
 * is logged against ModelLoader and fails the future.
 */
package app.messaging;

import com.facebook.models.ModelLoader;
import com.facebook.models.ModelLoaderCallbacks;
import com.facebook.models.ModelMetadata;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Bridges {@link ModelLoaderCallbacks} results into a
 * {@link SettableFuture}.
 */
public final class ModelLoaderCallbackAdapter implements ModelLoaderCallbacks {
    public final SettableFuture future;
    public final ModelLoader loader;

    public ModelLoaderCallbackAdapter(final ModelLoader loader, final SettableFuture future) {
        this.future = future;
        this.loader = loader;
    }

    @Override
    public void onError(String errorMessage) {
        Class cls = ModelLoader.TAG;
        Object[] arr = {errorMessage};
        Logger4.logError(ModelLoader.class, "Failed to resolve ModelMetadata: %s", arr);
        // The failure is a RuntimeException carrying the callback's error text, so waiters on the
        // future see that message.
        future.setException(CollectionFactory.newRuntimeExceptionOf(errorMessage));
    }

    @Override
    public void onResult(ModelMetadata modelMetadata) {
        future.set(modelMetadata);
    }
}
