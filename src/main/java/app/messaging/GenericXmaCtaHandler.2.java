/*
 * Handles two call-to-action taps on messaging attachments: opening a payment receipt in a dialog,
 * and changing an appointment's status. The appointment path reads a JSON payload from the model
 * and checks that it has page_id and calendar_event_id. A caller-supplied AtomicBoolean then gates
 * entry, an analytics click event is logged, and a GraphQL mutation is submitted whose result goes
 * to a callback. A missing or invalid payload only produces log warnings.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.messages.Message;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

public final class GenericXmaCtaHandler {

    /**
     * The payload is appended as-is to the receipt URI, so payload "123" gives product_id=123; the
     * launch uses the unknown onboarding entry point.
     */
    public static void openPaymentReceipt(View view, FbUserSession fbUserSession, DialogLauncher3 dialogLauncher, Message message, String payload) {
        Context context = view.getContext();
        Checks.checkNotNull(context);
        dialogLauncher.launch(context, UriParser.parse(Strings2.concatStrings("fb-messenger://payments/receipt?product_id=", payload)), fbUserSession, message, OnboardingEntryPoint.UNKNOWN);
    }

    public static final void updateAppointmentStatus(FbUserSession user, ModelMarker modelMarker, String status, String tag, AtomicBoolean atomicBoolean) {
        Checks.checkValid(user, 0);
        Checks.requireNonNull(atomicBoolean);
        // A null modelMarker leaves the payload null, which goes straight to the final warning.
        String payloadJson = modelMarker != null ? AnimationUtils2.extractPayload((GraphQlTree) modelMarker) : null;
        // Parse and validation failures fall through to the "no payload" log below
        noPayload: {
            if (payloadJson != null && payloadJson.length() != 0) {
                String pageId;
                String calendarEventId;
                try {
                    JSONObject jsonObject = CoroutineUtils.parseJson(payloadJson);
                    pageId = jsonObject.optString("page_id");
                    calendarEventId = jsonObject.optString("calendar_event_id");
                    // optString returns an empty string for an absent key, so a missing field also
                    // fails this length check.
                    if (AnimationUtils2.checkedLength(pageId) == 0 || AnimationUtils2.checkedLength(calendarEventId) == 0) {
                        Logger4.warn("BizAI1PAppointmentCtaPayload", "Appointment CTA blob is missing page_id or calendar_event_id");
                        // Jumping out of the labeled block reaches the final warning, so a bad
                        // payload logs both this specific message and the generic one.
                        break noPayload;
                    }
                } catch (Exception e) {
                    Logger4.error("BizAI1PAppointmentCtaPayload", "Could not parse appointment CTA blob", e);
                    break noPayload;
                }
                // compareAndSet succeeds only when the flag is false and sets it to true
                // atomically. If the flag is already set, the method returns without logging or
                // sending a request.
                if (atomicBoolean.compareAndSet(false, true)) {
                    ServiceLocator5.markEvent(83710);
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(atomicBoolean, 19);
                    // When parseLong yields null, only the analytics event is skipped; the
                    // mutation still sends pageId as a string.
                    Long pageIdValue = LongParser.parseLong(pageId);
                    if (pageIdValue != null) {
                        HoneyAnalyticsEvent honeyAnalyticsEvent = ThreadViewHelper.wrapEvent(AnalyticsLoggerProvider.getMessengerConfig(user).createEvent("bm_gen_ai_business_event"), 19);
                        if (AnalyticsEvent2.isLoggable(honeyAnalyticsEvent)) {
                            honeyAnalyticsEvent.putString("event", "click_1p_appointment_card");
                            honeyAnalyticsEvent.putLong("page_id", pageIdValue);
                            // extra_info holds the appointment id, the encoded status as the
                            // action, and a fixed android emitter.
                            honeyAnalyticsEvent.delegate.putJsonNullable("extra_info", MapHelpers.buildMap("appointment_id", calendarEventId, Pair2.create("action", ActionEncoder.encode(status)), Pair2.create("emitter", "android")));
                            honeyAnalyticsEvent.send();
                        }
                    }
                    GraphQlQueryParamSet graphQlQueryParamSetNewQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    graphQlQueryParamSetNewQueryParamSet.put(new GraphQlInputBuilder(calendarEventId, pageId, status, 129), "input");
                    GraphQlRequest2 graphQlRequestCreateRequest = GraphQlRequestFactory.createRequest(graphQlQueryParamSetNewQueryParamSet, new GraphQlRequestDescriptor(NestedModel054.class, "BizAI1PAppointmentStatusMutation", (String) null, (String) null, "fbandroid", -203512020, 0, 2816562191L, 2816562191L, false, true));
                    GraphQlQueryExecutor queryExecutor = AtomicFlags.getExecutor(user);
                    DirectExecutor6 directExecutor6 = DirectExecutor6.INSTANCE;
                    // With the direct executor, the callback runs on whichever thread completes
                    // the future.
                    SettableFuture settableFutureSubmitWithExecutor = GraphQlFutureHelper.submitWithExecutor(queryExecutor, graphQlRequestCreateRequest, directExecutor6);
                    // The callback gets the status and the dispatcher that holds the shared flag.
                    Futures2.addCallback(new AppointmentStatusCallback(status, lambdaDispatcher, 0), settableFutureSubmitWithExecutor, directExecutor6);
                    return;
                }
                // This return is reached when another update already holds the flag.
                return;
            }
        }
        Logger4.warn(tag, "No appointment payload on the CTA; not updating status");
    }
}
