/*
 * Logs a tap-on-call-to-action analytics event when a CTA click arrives on a template binding.
 * Commerce-type bindings are skipped. Postback-type bindings are also skipped in direct, group or
 * channel threads. Logging also requires a config gate to be on. The handler reads the thread key,
 * the event's admin group and source, and the binding's CTA id, unique id and action type. It maps
 * the action type to a numeric CTA type, then fills a thread payload and a CTA payload and sends
 * them with the unique id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked;

import java.util.Set;

public final class XmaCtaTapAnalyticsEventHandler implements EventHandler4 {
    /**
     * Binding types that are ignored, but only when the thread key is a direct, group or channel
     * thread; in other threads they are logged like any other type.
     */
    public static final Set postbackActionTypes = SetFactory2.setOf("xma_postback", "xma_smag_postback");
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public XmaCtaTapAnalyticsEventHandler(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
    }

    @Override
    public String getHandlerName() {
        return "XmaCtaTapAnalyticsEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String eventName) {
        // Computed before the event name is checked; it is 1 when the event matches the name and 0
        // otherwise, and is sent as bubble_type.
        int bubbleType = RuntimeHelpers.eventMatches(composerEvent, eventName) ? 1 : 0;
        // Only the CTA-clicked event is handled; any other name throws, so the cast below cannot
        // fail for a name that passes.
        if (!eventName.equals("com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked")) {
            throw MessagingUtils2.internalEventError(eventName);
        }
        OnXmaCtaClicked onXmaCtaClicked = (OnXmaCtaClicked) composerEvent;
        Binding binding = onXmaCtaClicked.binding;
        if (binding instanceof TemplateBinding) {
            TemplateBinding templateBinding = (TemplateBinding) binding;
            // Logging goes ahead only when the type is not a commerce type and is not a postback
            // type in a direct, group or channel thread.
            if (!XmaBusinessCtaHandler.commerceTypes.contains(templateBinding.type) && (!this.threadKey.isDirectOrGroupOrChannel() || !postbackActionTypes.contains(templateBinding.type))) {
                FbUserSession fbUserSession = this.userSession;
                if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 36315464611669449L)) {
                    AdminMessageGroup adminMessageGroup = onXmaCtaClicked.adminGroup;
                    Integer source = onXmaCtaClicked.source;
                    ThreadKey threadKey = this.threadKey;
                    String idString = RuntimeHelpers.keyString(threadKey);
                    String groupId = adminMessageGroup.id;
                    Integer ctaId = templateBinding.ctaId;
                    // A missing CTA id is logged as an empty string, as is a missing unique id
                    // below.
                    String intString = ctaId != null ? ViewHelpers3.toIntString(ctaId) : null;
                    if (intString == null) {
                        intString = "";
                    }
                    Long uniqueId = templateBinding.uniqueId;
                    String formatLong = uniqueId != null ? uniqueId.toString() : "";
                    // Source is logged as 2 when the event carries any source value and as 1 when
                    // it is null.
                    int intValue = source != null ? 2 : 1;
                    ActionType fromValue = ActionType.fromValue(templateBinding.type);
                    int ctaType;
                    // A null action type yields -1 and falls to the default case. For example, an
                    // unmapped type with a link target gives 33, the same value as ordinal 7. One
                    // with only a URI gives 32, matching ordinal 9. One with neither gives 28.
                    switch (fromValue != null ? fromValue.ordinal() : -1) {
                        case 0:
                            ctaType = 49;
                            break;
                        case 6:
                            ctaType = 44;
                            break;
                        case 7:
                            ctaType = 33;
                            break;
                        case 9:
                            ctaType = 32;
                            break;
                        case 15:
                            ctaType = 31;
                            break;
                        case 20:
                            ctaType = 69;
                            break;
                        default:
                            // Unmapped action types fall back to the binding's link target or URI.
                            if (templateBinding.linkTarget != null) {
                                ctaType = 33;
                            } else if (templateBinding.uri != null) {
                                ctaType = 32;
                            } else {
                                ctaType = 28;
                            }
                            break;
                    }
                    // The admin group is read before this line, so it must be non-null; its id
                    // must be non-null too.
                    Preconditions2.checkNotNull(groupId);
                    AnalyticsEvent2 analyticsEvent2NewEvent = AnalyticsLoggerProvider.getMessengerConfigFallback(fbUserSession).newEvent("ls_did_tap_call_to_action");
                    LoggingEvent biMapTable = new BiMapTable(analyticsEvent2NewEvent, 147);
                    // The payloads are built only when the event will actually be logged, so
                    // nothing is assembled for a dropped event.
                    if (AnalyticsEvent2.isLoggable(biMapTable)) {
                        EventPayload translationToggle = new TranslationToggle(0);
                        translationToggle.put("id", idString);
                        biMapTable.addPayload(translationToggle, "thread");
                        EventPayload sessionRevoker = new SessionRevoker(0);
                        sessionRevoker.put("id", intString);
                        ResultWrapper.putInt(sessionRevoker, "source", intValue);
                        ResultWrapper.putInt(sessionRevoker, "type", ctaType);
                        sessionRevoker.put("cta_type_unique_id", "");
                        EventPayload sessionRevokerCreate = CtaAnalyticsFactory.create(biMapTable, sessionRevoker, idString);
                        // The group id goes under "id" on the payload returned by the factory,
                        // which is a different payload from the one holding the CTA id.
                        sessionRevokerCreate.put("id", groupId);
                        ResultWrapper.putInt(sessionRevokerCreate, "bubble_type", bubbleType);
                        sessionRevokerCreate.put("notification_token", "");
                        sessionRevokerCreate.put("campaign_id", "");
                        sessionRevokerCreate.put("marketing_message_impression_token", "");
                        // The unique id string goes out as the last argument; it is empty when the
                        // binding had none.
                        CtaAnalyticsSender.send(biMapTable, sessionRevokerCreate, "", formatLong);
                    }
                }
            }
        }
    }
}
