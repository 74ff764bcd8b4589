/*
 * Same ProviderFactory.get(180296) lookup as SessionServiceHolder, in a separate type.
 */
package app.messaging;

public final class SessionServiceHolderB {
    public final LazyProvider4 sessionService;

    public SessionServiceHolderB() {
        this.sessionService = ProviderFactory.get(180296);
    }
}
