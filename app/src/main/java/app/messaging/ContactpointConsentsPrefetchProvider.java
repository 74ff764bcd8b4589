/*
 * Stateless singleton supplier; each get() looks up service 132501 from ServiceLocator5 and
 * returns it untyped as the job for ContactpointConsentsPrefetchConditionalWorkerInfo.
 */
package app.messaging;

public final class ContactpointConsentsPrefetchProvider implements Supplier2 {
    public static final ContactpointConsentsPrefetchProvider INSTANCE = new ContactpointConsentsPrefetchProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(132501);
    }
}
