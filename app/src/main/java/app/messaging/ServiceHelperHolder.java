package app.messaging;

/**
 * Wraps one ServiceHelper in a final field that the constructor sets.
 */
public final class ServiceHelperHolder {
    public final ServiceHelper helper;

    public ServiceHelperHolder(ServiceHelper serviceHelper) {
        this.helper = serviceHelper;
    }
}
