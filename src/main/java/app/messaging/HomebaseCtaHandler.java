/*
 * Handles a tap on a Homebase change-list call to action once a context is ready. It first checks
 * the binding type and the session's eligibility, then picks a path from the binding's fields.
 * With action content, the JSON blob is parsed, a resolved click is logged and the resolved work
 * goes to a background runnable. Without it, the numeric cta id drives either a sharing coroutine
 * or a thread-summary load. A path that cannot proceed either logs an error and stops or falls
 * back to a plain click log through logCtaClick.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.changelist.calltoaction.handler.HomebaseChangeListCallToActionHandler$logResolvedClick$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomebaseCtaHandler implements ContextCallback {
    public BaseFragment4 analytics;
    public ServiceLocator7 executor;
    public FbUserSession userSession;

    /**
     * Returns the value only when the key is present, not JSON null, and non-empty; optString
     * turns a missing key into an empty string, so an absent key, a JSON null and "" all give
     * null.
     */
    public static final String getNonEmptyString(String str, JSONObject jSONObject) {
        if (!jSONObject.isNull(str)) {
            String optString = jSONObject.optString(str);
            if (ResultWrapper.lengthOf((CharSequence) optString) > 0) {
                return optString;
            }
        }
        return null;
    }

    /**
     * Logs an unresolved click with only the cta key, the cta id and an empty parameter map,
     * leaving the two other event fields null.
     */
    public static final void logCtaClick(HomebaseCtaHandler homebaseCtaHandler, String str, long j) {
        WidgetEventLogger.INSTANCE.log(homebaseCtaHandler.userSession, CtaEventFactory.create("click", (String) null, (String) null, str, MapFactory2.newMap(), j));
    }

    /**
     * Takes the raw action blob, the cta key and the cta id, and falls back to a plain click log
     * whenever the blob is empty, unparsable or lacks a usable source_message_id.
     */
    public static final void handleResolvedCta(HomebaseCtaHandler homebaseCtaHandler, String str, String str2, long j) {

        if (str == null || str.length() == 0) {
            logCtaClick(homebaseCtaHandler, str2, j);
            return;
        }
        JSONObject parseJson;
        try {
            // parseJson may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            parseJson = CoroutineUtils.parseJson(str);
        } catch (JSONException e) {
            // A malformed blob is logged as a warning with the cta id and is still recorded as a
            // click, so the tap is not lost.
            Logger4.logWarning("HomebaseChangeListCallToActionHandler", Strings2.concatStringLong("Malformed action_content_blob for cta=", j), (Throwable) e);
            logCtaClick(homebaseCtaHandler, str2, j);
            return;
        }
        // source_message_id is the only required field; the other five are passed on as null when
        // absent or empty.
        String nonEmptyString = getNonEmptyString("source_message_id", parseJson);
        if (nonEmptyString != null) {
            String nonEmptyString2 = getNonEmptyString("full_text", parseJson);
            String nonEmptyString3 = getNonEmptyString("destination_view_name", parseJson);
            String nonEmptyString4 = getNonEmptyString(StringTable.lookupString(140), parseJson);
            String nonEmptyString5 = getNonEmptyString("destination_view_id", parseJson);
            String nonEmptyString6 = getNonEmptyString("destination_widget_type", parseJson);
            CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();
            // The resolved-click log runs in a launched coroutine while the resolved work is
            // queued separately on the executor; neither waits for the other.
            CoroutineLauncher2.launch(DispatcherProvider.getMainDispatcher(), new HomebaseChangeListCallToActionHandler$logResolvedClick$1(homebaseCtaHandler, nonEmptyString4, str2, nonEmptyString, null, j), computeDispatcher);
            ServiceLocator7.getExecutor(homebaseCtaHandler.executor).execute(new ResolvedCtaRunnable(homebaseCtaHandler, nonEmptyString, nonEmptyString2, nonEmptyString3, nonEmptyString4, nonEmptyString5, nonEmptyString6, str2));
        } else {
            logCtaClick(homebaseCtaHandler, str2, j);
        }
    }

    /**
     * Does nothing unless the binding is a HomebaseCtaBinding and the session is eligible; the
     * binding itself must be non-null.
     */
    @Override
    public void onContextReady(Context context, Binding binding) {
        long longValue;
        Preconditions2.checkNotNull((Object) binding);
        if ((binding instanceof HomebaseCtaBinding) && HomebaseEligibility.isEligible(this.userSession)) {
            HomebaseCtaBinding homebaseCtaBinding = (HomebaseCtaBinding) binding;
            Number ctaId = homebaseCtaBinding.ctaId;
            String actionContent = homebaseCtaBinding.actionContent;
            StringBuilder sb = new StringBuilder();
            String str = "Cannot open Homebase action summary with invalid cta=";
            // Without action content the cta id must be positive: a null id or an id of 0 logs the
            // invalid-cta error and returns without logging a click.
            if (actionContent == null) {
                if (ctaId == null || ctaId.longValue() <= 0) {
                    sb.append(str);
                    sb.append(ctaId);
                    Logger4.logError("HomebaseChangeListCallToActionHandler", sb.toString());
                    return;
                }
                long longValue2 = ctaId.longValue();
                // isSharing selects the thread type; when it is null only the error is logged, and
                // no click is recorded.
                Boolean isSharing = homebaseCtaBinding.isSharing;
                if (isSharing == null) {
                    sb.append("Cannot determine thread type for Homebase action summary cta=");
                    sb.append(ctaId);
                    Logger4.logError("HomebaseChangeListCallToActionHandler", sb.toString());
                    return;
                }
                String str2 = homebaseCtaBinding.ctaKey;
                if (isSharing.booleanValue()) {
                    // The sharing path needs an optional per-session service; when it is absent
                    // the error is logged and the tap is still recorded as a plain click.
                    Object optionalService = ServiceLocator4.getOptionalService(this.userSession, 588);
                    if (optionalService == null) {
                        sb.append("Homebase sharing service is unavailable for cta=");
                        sb.append(ctaId);
                        Logger4.logError("HomebaseChangeListCallToActionHandler", sb.toString());
                        logCtaClick(this, str2, longValue2);
                        return;
                    }
                    CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();
                    // The sharing work runs in a coroutine that receives the cta id, the service
                    // and the cta key; this method returns without waiting for it.
                    CoroutineLauncher2.launch(DispatcherProvider.getMainDispatcher(), new HatchTask(ctaId, optionalService, this, str2, null, 1), computeDispatcher);
                    return;
                }
                // The loader takes an int id, so ids above Integer.MAX_VALUE are refused:
                // 3000000000 exceeds 2147483647 and is logged and recorded as a plain click, while
                // 42 is loaded with a callback carrying the id and key. The id is already known to
                // be positive, so no lower bound is needed.
                if (longValue2 <= 2147483647L) {
                    ((ThreadSummaryLoader) ServiceLocator4.getRequiredService(this.userSession, 65568)).load(new CtaThreadCallback(this, ctaId, str2, 0), (int) longValue2);
                } else {
                    sb.append("Open-thread Homebase action summary cta exceeds Int range: ");
                    sb.append(ctaId);
                    Logger4.logError("HomebaseChangeListCallToActionHandler", sb.toString());
                    logCtaClick(this, str2, longValue2);
                }
            } else {
                String str3 = homebaseCtaBinding.ctaKey;
                // With action content, a null cta id is passed on as 0, so the resolved path and
                // its log messages still get a number.
                if (ctaId != null) {
                    longValue = ctaId.longValue();
                } else {
                    longValue = 0;
                }
                handleResolvedCta(this, actionContent, str3, longValue);
            }
        }
    }
}
