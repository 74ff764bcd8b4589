/*
 * Holds the executor that StartCallForThreadFunction uses for its DNS check and the result
 * handler, plus a lazy connectivity provider.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class NetworkConnectivityDetector {
    public final ListeningExecutorService executor = (ListeningExecutorService) ServiceLocator3.find(16415);
    public final LazyProvider4 connectivityProvider = ProviderFactory.create(65595);
}
