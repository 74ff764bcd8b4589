/*
 * Builds analytics events for a phone reconfirmation flow and hands them to one shared dispatcher.
 * Each public log method creates an event and adds its own fields, such as success flags and error
 * codes, then calls sendEvent. sendEvent stamps the module name, an optional string under a
 * table-supplied key and any extra map entries before dispatching. The dispatcher is created once,
 * on the first send, from the gateway of whichever logger sends first.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;

public final class PhoneReconfirmationLogger {
    /**
     * Looked up from the service locator each time a logger is built, but it only matters for the
     * logger whose send first creates the dispatcher.
     */
    public final AppContextHolder gateway = ((AppContextHolder) ServiceLocator6.getInstance(131260));

    public static final void sendEvent(AnalyticsEvent2 analyticsEvent4, PhoneReconfirmationLogger phoneReconfirmationLogger, String str, Map map) {
        analyticsEvent4.putString("pigeon_reserved_keyword_module", "messenger_only_phone_reconfirmation_flow");
        if (str != null) {
            analyticsEvent4.putString(StringTable2.lookupString(330), str);
        }
        if (map != null) {
            Iterator iteratorOf = CollectionFactory.iteratorOf(map);
            while (iteratorOf.hasNext()) {
                Map.Entry next = CollectionFactory.nextEntry(iteratorOf);
                analyticsEvent4.putString(CollectionFactory.entryKey(next), CollectionFactory.entryValue(next));
            }
        }
        AppContextHolder appContextHolder = phoneReconfirmationLogger.gateway;
        // Lazily create the shared dispatcher
        if (ReconfirmationEventDispatcher.instance == null) {
            synchronized (ReconfirmationEventDispatcher.class) {
                // Checked again under the lock so that two threads racing past the outer check
                // still create only one dispatcher; every later logger's gateway is ignored.
                if (ReconfirmationEventDispatcher.instance == null) {
                    ReconfirmationEventDispatcher.instance = new ReconfirmationEventDispatcher(appContextHolder);
                }
            }
        }
        ReconfirmationEventDispatcher.instance.dispatch(analyticsEvent4);
    }

    /**
     * error_code is set only when the exception carries a code, and api_error_code only when that
     * code is API_ERROR and an API error result can be extracted. Otherwise the event still goes
     * out, with success false.
     */
    public final void logFailure(ServiceException serviceException, String str, String str2) {
        AnalyticsEvent2 analyticsEventCreatePhoneReconfirmationEvent = AppHelpers.createPhoneReconfirmationEvent(str2);
        analyticsEventCreatePhoneReconfirmationEvent.putBoolean("success", false);
        PaymentRequestStatus paymentRequestStatus = serviceException.errorCode;
        if (paymentRequestStatus != null) {
            analyticsEventCreatePhoneReconfirmationEvent.putString("error_code", paymentRequestStatus.toString());
            if (serviceException.errorCode == PaymentRequestStatus.API_ERROR) {
                ApiErrorResult apiErrorResultA01 = AppHelpers.getApiErrorResult(serviceException);
                if (apiErrorResultA01 != null) {
                    analyticsEventCreatePhoneReconfirmationEvent.putString("api_error_code", String.valueOf(apiErrorResultA01.A00()));
                }
            }
        }
        sendEvent(analyticsEventCreatePhoneReconfirmationEvent, this, str, null);
    }

    /**
     * Uses a fixed event name instead of the helper that the other methods use.
     */
    public final void logImpression(String str) {
        sendEvent(new AnalyticsEvent2("phone_reconfirmation_impression_event"), this, str, null);
    }

    public final void logEvent(String str, String str2) {
        sendEvent(AppHelpers.createPhoneReconfirmationEvent(str2), this, str, null);
    }

    @NeverInline
    public final void logSuccess(String str, String str2, Map map) {
        // Map entries are copied into the event after the optional string, adding fields on top of
        // success true.
        AnalyticsEvent2 analyticsEventCreatePhoneReconfirmationEvent = AppHelpers.createPhoneReconfirmationEvent(str2);
        analyticsEventCreatePhoneReconfirmationEvent.putBoolean("success", true);
        sendEvent(analyticsEventCreatePhoneReconfirmationEvent, this, str, map);
    }
}
