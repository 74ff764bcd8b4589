/*
 * Obtains a LazyProvider4 from ProviderFactory.get(180296) once, at construction.
 */
package app.messaging;

public final class SessionServiceHolder {
    public final LazyProvider4 sessionService;

    public SessionServiceHolder() {
        this.sessionService = ProviderFactory.get(180296);
    }
}
