/*
 * The config that gates read now: a handle (LazyProvider2) that gives the app's MobileConfig each
 * time it is asked, so a gate resolves it through ProviderFactory.resolve at the moment it checks.
 */
package app.messaging;

public final class GateContext {
    private GateContext() {
    }

    public static LazyProvider2 current() {
        return MobileConfigProvider::current;
    }
}
