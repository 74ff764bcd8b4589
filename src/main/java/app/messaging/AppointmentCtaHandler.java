/*
 * Handles taps on appointment call-to-action buttons in a business messaging card. The button's
 * action type picks a target status, the matching CTA's JSON payload supplies the page and
 * calendar event ids, and a GraphQL mutation sends the status change. Touches enter through
 * onTouch, which hands this handler to the dispatcher, which leads to handleAppointmentCta. A
 * click analytics event is logged beside the mutation, and once the volatile flag is set later
 * taps start nothing new.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

import org.json.JSONObject;

public final class AppointmentCtaHandler implements ViewTouchListener4 {
    public FbUserSession userSession;
    /**
     * Set before the first mutation is sent; while true, further taps are reported handled without
     * sending anything.
     */
    public volatile boolean mutationStarted;

    @Override
    public boolean handleAppointmentCta(View view, CtaBinding binding, ContentSubtype item) {
        Preconditions2.checkNotNull(item, 1);
        Preconditions2.checkNotNull(binding, 2);
        Map map = statusByAction;
        String buttonId = binding.actionType;
        // Unknown action types map to null and return false, leaving the tap unhandled; a decline
        // button, for example, yields DECLINED.
        String status = CollectionFactory.get(buttonId, map);
        if (status == null) {
            return false;
        }
        ContentHolder contentHolder = (ContentHolder) item.getExtra(ContentKeys.KEY);
        String blob = null;
        ModelMarker modelMarker = contentHolder != null ? contentHolder.model : null;
        Number number = binding.ctaIndex;
        ElementList fourth = null;
        if (modelMarker != null) {
            TemplateElement template = modelMarker.getTemplate();
            CtaContainer container;
            // The template exposes up to four CTA slots, each read null-safely because the
            // template or its container may be absent.
            ElementList first = (template == null || (container = template.getCtaContainer()) == null) ? null : container.getFirstCta();
            ElementList second = (template == null || (container = template.getCtaContainer()) == null) ? null : container.getSecondCta();
            ElementList third = (template == null || (container = template.getCtaContainer()) == null) ? null : container.getThirdCta();
            if (template != null && (container = template.getCtaContainer()) != null) {
                fourth = container.getFourthCta();
            }
            // Pick the CTA whose type (and index, when given) matches the tapped button.
            CtaButton match = null;
            // Null slots are dropped before matching, and the first button in slot order that
            // matches wins.
            for (Object element : SetFactory2.listOfNonNull(new CtaButton[]{first, second, third, fourth})) {
                CtaButton button = (CtaButton) element;
                if (Preconditions2.areEqual(InternalHelpers.getCtaType(button), buttonId)) {
                    // A null ctaIndex on the binding accepts any index, so only the type has to
                    // match.
                    if (number == null || ((TreeJNI) button).getIntValue(-1350568534) == number.intValue()) {
                        match = button;
                        break;
                    }
                }
            }
            if (match != null) {
                blob = ResultWrapper.getPayload((CtaPayloadHolder) match);
            }
        }
        // No template, no matching button or an empty payload all end here as unhandled.
        if (blob == null || blob.length() == 0) {
            Logger4.warnFormat("BizAI1PAppointmentStatusMtvCtaHandler", "No appointment payload on %s; not updating status", buttonId);
            return false;
        }
        String pageId;
        String calendarEventId;
        try {
            JSONObject parseCtaPayload = CoroutineUtils.parseJson(blob);
            // optString yields an empty string for a missing key, so the length check below also
            // catches absent ids.
            pageId = parseCtaPayload.optString("page_id");
            calendarEventId = parseCtaPayload.optString("calendar_event_id");
            if (pageId.length() == 0 || calendarEventId.length() == 0) {
                Logger4.warn("BizAI1PAppointmentCtaPayload", "Appointment CTA blob is missing page_id or calendar_event_id");
                Logger4.warnFormat("BizAI1PAppointmentStatusMtvCtaHandler", "No appointment payload on %s; not updating status", buttonId);
                return false;
            }
        } catch (Exception e) {
            // Malformed JSON is logged and treated the same as a missing payload.
            Logger4.error("BizAI1PAppointmentCtaPayload", "Could not parse appointment CTA blob", e);
            Logger4.warnFormat("BizAI1PAppointmentStatusMtvCtaHandler", "No appointment payload on %s; not updating status", buttonId);
            return false;
        }
        if (!mutationStarted) {
            mutationStarted = true;
            ServiceLocator5.get(83710);
            FbUserSession userSession = this.userSession;
            LambdaWrapper onResult = LambdaWrapper.create(this, 20);
            Preconditions2.checkNotNull(userSession, 0);
            // Analytics need a numeric page id; if parsing fails the event is skipped, but the
            // mutation below still goes out with the string id.
            Long pageIdValue = LongParser.toLongOrNull(pageId);
            if (pageIdValue != null) {
                EventBuilder event = ThreadViewHelper.createViewHolderBinding(LoggerProvider.get(userSession).createEvent("bm_gen_ai_business_event"), 19);
                if (EventChecks.isEnabled(event)) {
                    event.addString("event", "click_1p_appointment_card");
                    event.addLong("page_id", pageIdValue);
                    // extra_info carries the appointment id, the status converted to an action
                    // name, and the android emitter tag.
                    Map extraInfo = MapFactory2.mapOf("appointment_id", calendarEventId, Pair2.of("action", ActionNameMapper.toActionName(status)), Pair2.of("emitter", "android"));
                    event.extras.putMap("extra_info", extraInfo);
                    event.log();
                }
            }
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet()();
            // The mutation input pairs the calendar event id and page id with the target status,
            // sent under the input variable.
            params.A01(new AppointmentInput(calendarEventId, pageId, status, 129), "input");
            GraphQlRequest request = GraphQlRequestFactory.create(params, new GraphQlRequestDescriptor(AppointmentStatusResponse.class, "BizAI1PAppointmentStatusMutation", null, null, "fbandroid", -203512020, 0, 2816562191L, 2816562191L, false, true));
            GraphQlQueryExecutor queryExecutor = AppointmentEventHelper.getQueryExecutor(userSession);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            SettableFuture future = GraphQlFutureHelper.execute(queryExecutor, request, directExecutor);
            // With DirectExecutor the callback runs on the thread that completes the future; it
            // receives the status plus the result lambda bound to this handler.
            Futures2.addCallback(new StatusUpdateCallback(status, onResult, 0), future, directExecutor);
        }
        // True is returned whenever a valid payload was found, including taps ignored because a
        // mutation was already started.
        return true;
    }

    @Override
    public boolean onTouch(View view, Binding binding, ContentSubtype item) {
        return CtaClickDispatcher.dispatch(view, binding, item, this);
    }

    // CTA action type -> appointment status it sets.
    public static final Map statusByAction = MapFactory2.mapOf(new Pair2("xma_bizai_approve_appointment_request", "BOOKED"), new Pair2("xma_bizai_decline_appointment_request", "DECLINED"), new Pair2("xma_bizai_cancel_appointment", "CANCELLED"));
    /**
     * The action types this handler recognises, taken from the status map's keys.
     */
    public static final java.util.Set actionNames = statusByAction.keySet();
}
