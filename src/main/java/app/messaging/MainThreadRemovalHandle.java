/*
 * Removal handle that throws when called off the main thread and otherwise removes the delegate of
 * its wrapped handle, which must be a RegistryHandleImpl.
 */
package app.messaging;

public final class MainThreadRemovalHandle implements ScheduledHandle {
    public final RegistryHandle handle;

    public MainThreadRemovalHandle(RegistryHandle registryHandle) {
        this.handle = registryHandle;
    }

    @Override
    public final void remove() {
        if (!TraceUtils.isMainThread()) {
            throw CollectionFactory.newIllegalStateException("ScheduledExpressionHandler.remove() must be called on the main thread.");
        }
        ((RegistryHandleImpl) this.handle).delegate.remove();
    }
}
