/*
 * Keeps a Router given at construction; isEnabled answers true on every call.
 */
package app.messaging;

public final class RouterHolderGate implements EnabledProvider {
    public final Router router;

    public RouterHolderGate(Router router) {
        this.router = router;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
