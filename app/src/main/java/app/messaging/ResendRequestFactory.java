/*
 * Builds, without logging it, an OTP submit or resend event carrying the card fields and the
 * offered resend options.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;
import java.util.TreeSet;

public abstract class ResendRequestFactory {
    public static final LogEventBuilder buildOtpResendParams(AutofillService2 checkoutContext, Boolean vv, Boolean cc, Integer entryPoint, String cvv, List<ResendOption> optOutFlags) {
        LogEventBuilder newEvent = EventBuilderFactory.buildBaseEvent(checkoutContext, IntConstants.ONE, IntConstants.THIRTY_FOUR);
        String actionStr;
        // entryPoint 0 is submit_otp and 1 is resend_otp; any other value is submit_resend_otp.
        switch (entryPoint.intValue()) {
            case 0:
                actionStr = "submit_otp";
                break;
            case 1:
                actionStr = "resend_otp";
                break;
            default:
                actionStr = "submit_resend_otp";
                break;
        }
        newEvent.put("vc_action", actionStr);
        CardRequestFields.addCardFields(newEvent, vv, cc, cvv);
        // With no options the otp_resend_options key is left off the event entirely.
        if (!optOutFlags.isEmpty()) {
            AbstractCollection tempList = ListCopier.copyList(optOutFlags);
            for (ResendOption enumInfo : optOutFlags) {
                tempList.add(enumInfo.value);
            }
            // The TreeSet orders the option values by their natural ordering and drops repeats, so
            // the joined string does not depend on input order.
            TreeSet sortedSet = new TreeSet<>();
            ListUtils2.addAllTo(tempList, sortedSet);
            newEvent.put("otp_resend_options", IteratorUtil.joinItems(",", sortedSet));
        }
        return newEvent;
    }
}
