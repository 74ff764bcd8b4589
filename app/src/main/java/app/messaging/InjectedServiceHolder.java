/*
 * Looks up an InjectedService from ServiceLocator6 once, at construction, and keeps it final.
 */
package app.messaging;

public final class InjectedServiceHolder {
    public final InjectedService service;

    public InjectedServiceHolder() {
        InjectedService handle = (InjectedService) ServiceLocator6.getService(132631);
        // getClass() throws NullPointerException if the lookup returned null, so construction
        // fails here.
        handle.getClass();
        this.service = handle;
    }


}
