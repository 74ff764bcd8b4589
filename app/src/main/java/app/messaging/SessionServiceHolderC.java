/*
 * Same ProviderFactory.get(180296) lookup as SessionServiceHolder, in a separate type.
 */
package app.messaging;

public final class SessionServiceHolderC {
    public final LazyProvider4 sessionService;

    public SessionServiceHolderC() {
        this.sessionService = ProviderFactory.get(180296);
    }
}
