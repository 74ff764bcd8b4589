/*
 * Starts a model query tagged pytorch and returns a SettableFuture that is handed to the query's
 * result listener.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class PytorchInferenceRunner {
    public final LazyProvider4 modelManagerProvider = ProviderFactory.getProvider(196757);
    public final LazyProvider4 executorProvider = FragmentTransactionFactory.getFeature16423();

    /**
     * Returns at once without waiting, and nothing here sets the future; it goes with list to a
     * QueryResultListener registered on the query with the lazily provided executor.
     */
    public static final SettableFuture runModel(PytorchInferenceRunner pytorchInferenceRunner, QueryArgs queryArgs, List list) {
        SettableFuture createFuture = CoroutineErrors.createFuture();
        Query buildQuery = MessengerHelpers.buildQuery((QueryBuilder2) LazyProvider4.get(pytorchInferenceRunner.modelManagerProvider), queryArgs, "pytorch");
        Executor executor = LazyProvider4.getExecutor(pytorchInferenceRunner.executorProvider);
        buildQuery.addListener(new QueryResultListener(list, createFuture, 0), executor);
        return createFuture;
    }
}
