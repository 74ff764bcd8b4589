/*
 * Holds a single ServiceSource in a public final field for a ServiceBinding.
 */
package app.messaging;

public final class DelegateHolder2 implements ServiceBinding {
    public final ServiceSource handler;

    public DelegateHolder2(ServiceSource checkoutHandler) {
        this.handler = checkoutHandler;
    }
}
