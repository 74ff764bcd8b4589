/*
 * Logs a card-art failure: where the art was needed, why it failed, and the card's flags and id.
 */
package app.messaging;

public abstract class CardArtLogger {
    public static final void logCardArtToast(AutofillService2 checkoutContext, Boolean vv, Boolean cc, Integer location, Integer reason, String cardUid) {
        Preconditions2.checkNotNull(checkoutContext);
        Integer eventType = IntConstants.EIGHTY_EIGHT;
        Integer trackingInt = IntConstants.TWO;
        LogEventBuilder newEvent = EventBuilderFactory.buildEvent(checkoutContext, eventType, trackingInt, IntConstants.ZERO, trackingInt);
        // A non-zero location logs as vc_card_art_toast and zero as vc_card_art_card_selector.
        newEvent.put(StringTable2.getStringByIndex(394), location.intValue() != 0 ? "vc_card_art_toast" : "vc_card_art_card_selector");
        // A non-zero reason means loading failed; zero means there was no card art at all.
        newEvent.put("fail_reason", reason.intValue() != 0 ? "card_art_load_failed" : "null_card_art");
        CardRequestFields.addCardFields(newEvent, vv, cc, cardUid);
        AutofillService2.logEvent(checkoutContext, newEvent);
    }
}
