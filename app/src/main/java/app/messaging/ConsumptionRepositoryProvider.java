/*
 * The handle on a service that is kept per session (or other scope): the service behind id in
 * scope, looked up on first get (see ServiceLocator6 and ServiceTable).
 */
package app.messaging;

public final class ConsumptionRepositoryProvider extends ServiceLocator6 {
    public ConsumptionRepositoryProvider(Object scope, int id) {
        super(id, scope);
    }
}
