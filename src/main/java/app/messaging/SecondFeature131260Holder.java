/*
 * Takes its LazyService from MessagingUtils.getFeature131260, like Feature131260Holder, once per
 * instance.
 */
package app.messaging;

public final class SecondFeature131260Holder {
    public final LazyService service = MessagingUtils.getFeature131260();
}
