/*
 * Unbinds a service when onUnbind is called. It casts the holder's binding to ServiceBinder and
 * passes that binder's stored connection to its own context.
 */
package app.messaging;

public final class ServiceUnbinder implements Unbindable {
    public final BinderHolder connection;

    public ServiceUnbinder(BinderHolder serviceConnectionSupport) {
        this.connection = serviceConnectionSupport;
    }

    @Override
    public final void onUnbind() {
        ServiceBinder serviceBinder = (ServiceBinder) this.connection.binding;
        serviceBinder.context.unbindService(serviceBinder.connection);
    }
}
