package app.messaging;

/**
 * Where a payment flow was started from: a message thread, the thread details screen, settings, a
 * marketing link or an XMA call to action; UNKNOWN when not said.
 */
public enum PaymentSurface {
    UNKNOWN,
    MESSAGE_THREAD,
    THREAD_DETAILS,
    SETTINGS,
    MARKETING_LINK,
    XMA_CTA
}
