/*
 * Registers RTC_CALL_LOG with looked-up view and extension providers; it is not hidden, so
 * AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class RtcCallLogTemplate extends CardItemBase {

    public RtcCallLogTemplate() {
        super(
            CardType.RTC_CALL_LOG,
            ServiceLocator8.getProvider(83005),
            ServiceLocator8.getProvider(82658),
            false);
    }
}
