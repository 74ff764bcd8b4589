/*
 * Looks up a ComponentResult2 once at construction, then on each get() resolves a ServiceResult
 * using the session that EventLogger3 derives from it.
 */
package app.messaging;

public final class ServiceSupplier2 implements Supplier2 {
    public final ComponentResult2 service;

    public ServiceSupplier2() {
        ComponentResult2 fragment = (ComponentResult2) ServiceLocator6.getService(114948);
        this.service = fragment;
    }

    @Override
    public ServiceResult get() {
        return (ServiceResult) ServiceLocator4.resolveService(EventLogger3.getSession(service), 133139);
    }
}
