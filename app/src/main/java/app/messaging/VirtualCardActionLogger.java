/*
 * Logs a virtual-card user action together with the current mode, the initial mode from autofill
 * prefs and the card fields.
 */
package app.messaging;

public abstract class VirtualCardActionLogger {
    public static final void logVirtualCardAction(AutofillService2 checkoutContext, Boolean vv, Boolean cc, Integer flowType, Integer actionType, String virtualCardMode, String cardId) {
        Preconditions2.checkNotNull(checkoutContext);
        LogEventBuilder newEvent = EventBuilderFactory.buildBaseEvent(checkoutContext, IntConstants.ONE, flowType);
        String actionStr;
        // actionType 0 is accept and 1 is decline; every other value, for example 2, logs as
        // select_card.
        switch (actionType.intValue()) {
            case 0:
                actionStr = "accept";
                break;
            case 1:
                actionStr = "decline";
                break;
            default:
                actionStr = "select_card";
                break;
        }
        newEvent.put("vc_action", actionStr);
        newEvent.put("vc_mode", virtualCardMode);
        newEvent.put("initial_mode", checkoutContext.dataHolder.autofillPrefs.initialMode);
        CardRequestFields.addCardFields(newEvent, vv, cc, cardId);
        AutofillService2.logEvent(checkoutContext, newEvent);
    }
}
