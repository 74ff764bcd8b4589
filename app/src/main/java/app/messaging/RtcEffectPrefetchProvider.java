/*
 * Stateless singleton supplier whose get() asks ServiceLocator5 for service 231961 on every call.
 */
package app.messaging;

public final class RtcEffectPrefetchProvider implements Supplier2 {
    public static final RtcEffectPrefetchProvider INSTANCE = new RtcEffectPrefetchProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(231961);
    }
}
