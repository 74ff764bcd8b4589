/*
 * Takes its LazyService from MessagingUtils.getFeature131260 once, when constructed.
 */
package app.messaging;

public final class Feature131260Holder {
    public final LazyService service = MessagingUtils.getFeature131260();
}
