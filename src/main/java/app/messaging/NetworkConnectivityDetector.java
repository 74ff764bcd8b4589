package app.messaging;

public final class NetworkConnectivityDetector {
    /**
     * This executor runs both the DNS query and the runnable that waits on it.
     */
    public final Executor2 executor = (Executor2) ServiceLocator3.find(16415);
    public final LazyProvider4 connectivityProvider = ProviderFactory.create(65595);
}
