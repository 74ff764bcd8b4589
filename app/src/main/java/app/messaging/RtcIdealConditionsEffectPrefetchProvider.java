/*
 * Stateless singleton supplier; each get() looks up service 231961 from ServiceLocator5, the same
 * id RtcEffectPrefetchProvider returns.
 */
package app.messaging;

public final class RtcIdealConditionsEffectPrefetchProvider implements Supplier2 {
    public static final RtcIdealConditionsEffectPrefetchProvider INSTANCE = new RtcIdealConditionsEffectPrefetchProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(231961);
    }
}
