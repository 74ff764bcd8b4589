/*
 * Tracks at most one pending survey message for a single thread whose id string equals a
 * MobileConfig string value, and reports that survey once it can be resolved. Render-start,
 * bot-update, initial-render and XMA-render events feed messages through trackSurveyMessage, which
 * records a survey message or forgets it. When newly rendered messages include an archived one and
 * the pending message is a ContentSubtype, the handler takes the first attachment entry, resolves
 * a user from it, fetches a side-by-side survey and reports its prompt and fields, then clears the
 * pending message. The fields are public with no constructor, so they must be set before any event
 * is handled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SideBySideSurveyMessagesEventHandler implements EventHandler4 {
    public FbUserSession userSession;
    public ServiceLocator7 surveyReporterProvider;
    public ThreadKey threadKey;
    /**
     * The only state carried between events; null means no survey is waiting to be reported.
     */
    public MessageThreadInfo pendingSurveyMessage;
    public SurveyRepository surveyRepository;

    // Remembers a survey message; forgets it once the same message no longer is one
    private final boolean trackSurveyMessage(MessageThreadInfo message) {
        // All three filter checks must pass; a later survey message overwrites an earlier pending
        // one.
        if (SurveyMessageFilter.isSurveyCandidate(message) && SurveyMessageFilter.hasSurveyPayload(message) && SurveyMessageFilter.isSurveyMessage(message)) {
            this.pendingSurveyMessage = message;
            return true;
        }
        if (this.pendingSurveyMessage != null && !SurveyMessageFilter.isSurveyMessage(message)) {
            MessageThreadInfo message2 = this.pendingSurveyMessage;
            // areEqual tolerates null ids; a non-survey message with a different id leaves the
            // pending message in place.
            if (Intrinsics.areEqual(message2 != null ? message2.getId() : null, message.getId())) {
                this.pendingSurveyMessage = null;
            }
        }
        // False whenever the message was not recorded, including when it cleared the pending one;
        // callers stop scanning only on true.
        return false;
    }

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "SideBySideSurveyMessagesEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        boolean eventFlag = RuntimeHelpers.checkedEventFlag(composerEvent3, str);
        List messages;
        // Hash then equals selects the event; any unknown name or colliding hash throws.
        switch (str.hashCode()) {
            case 28300024:
                if (str.equals(StringTable12.lookupString(1186))) {
                    OnXmaRendered onXmaRendered = (OnXmaRendered) composerEvent3;
                    // The same config key is read in every branch, so events for any other thread
                    // leave the state untouched.
                    if (Intrinsics.areEqual(ThreadKeyHelpers.getThreadIdString(this.threadKey), MobileConfigUnsafeContext.getString(MobileConfigProvider.getConfig(), 36879879149323394L))) {
                        trackSurveyMessage(onXmaRendered.message);
                    }
                    return;
                }
                throw MessagingUtils.internalEventError(str);
            case 540395578:
                if (str.equals(StringTable12.lookupString(60))) {
                    OnNewMessagesRendered onNewMessagesRendered = (OnNewMessagesRendered) composerEvent3;
                    if (!Intrinsics.areEqual(ThreadKeyHelpers.getThreadIdString(this.threadKey), MobileConfigUnsafeContext.getString(MobileConfigProvider.getConfig(), 36879879149323394L))) {
                        return;
                    }
                    List list = onNewMessagesRendered.messages;
                    boolean hasArchived = false;
                    // Stops at the first archived message; an empty list leaves hasArchived false
                    // and nothing is reported.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((MessageThreadInfo) it.next()).isArchived()) {
                            hasArchived = true;
                            break;
                        }
                    }
                    MessageThreadInfo message2 = this.pendingSurveyMessage;
                    // Also false when nothing is pending, since instanceof is false for null.
                    if ((message2 instanceof ContentSubtype) && hasArchived) {
                        ContentSubtype contentSubtype = (ContentSubtype) message2;
                        AttachmentList attachmentList = ResultWrapper.getAttachmentList(contentSubtype);
                        SurveyFields surveyFields = null;
                        // A null attachment list, a null item list or a null first entry falls
                        // through to the illegal-state throw below; an empty item list throws from
                        // get(0) instead.
                        if (attachmentList != null) {
                            List list2 = attachmentList.items;
                            if (list2 != null) {
                                ListEntry listEntry = (ListEntry) list2.get(0);
                                if (listEntry != null) {
                                    EntryContent marker = listEntry.marker;
                                    FbUserSession fbUserSession = this.userSession;
                                    // A null user skips the fetch and yields a pair of nulls,
                                    // which later skips the report.
                                    UserRef user = ContentExtractor.getContentFromItem(marker);
                                    _0D8 of;
                                    resolve: {
                                        if (user != null) {
                                            SurveyRepository repository = this.surveyRepository;
                                            SurveyType surveyType = SurveyType.META_AI_SIDE_BY_SIDE;
                                            String threadIdString = ThreadKey.toIdString(this.threadKey);
                                            // The request uses the thread id string, the
                                            // META_AI_SIDE_BY_SIDE type, 0L and two false flags.
                                            SurveyResult surveyResult = repository.fetchSurvey(fbUserSession, user, new SurveyRequest(threadIdString, surveyType, 0L, false, false));
                                            // A null result also produces the pair of nulls.
                                            if (surveyResult != null) {
                                                SurveyRow surveyRow = (SurveyRow) _33n.A0Y(surveyResult.rows, 0);
                                                ThreadFlags threadFlags;
                                                if (surveyRow != null) {
                                                    threadFlags = surveyRow.content;
                                                } else {
                                                    threadFlags = null;
                                                }
                                                // Fields are kept only when the first row exists and
                                                // its content is SurveyFieldsContent; otherwise they
                                                // stay null and no report is made.
                                                if (threadFlags instanceof SurveyFieldsContent) {
                                                    surveyFields = ((SurveyFieldsContent) threadFlags).fields;
                                                }
                                                of = _0D8.A00(surveyResult.promptText, surveyFields);
                                                break resolve;
                                            }
                                        }
                                        of = new _0D8(null, null);
                                    }
                                    String str2 = (String) of.first;
                                    SurveyFields fields = (SurveyFields) of.second;
                                    // Without both prompt text and fields the handler returns with
                                    // the message still pending, so a later archived-message
                                    // render can retry.
                                    if (str2 != null && fields != null) {
                                        SurveyReporter reporter = (SurveyReporter) ServiceLocator7.get(this.surveyReporterProvider);
                                        String surveyIdString = fields.surveyId;
                                        Number parsedId;
                                        long surveyId;
                                        // A null id string, or a null from the parse, reports 0;
                                        // for example a survey with no id is reported with
                                        // surveyId 0.
                                        if (surveyIdString != null && (parsedId = ZTZ.A1a(surveyIdString, 10)) != null) {
                                            surveyId = parsedId.longValue();
                                        } else {
                                            surveyId = 0L;
                                        }
                                        Number responseId = fields.responseId;
                                        // The response id is passed twice: once through longOrZero
                                        // and once unboxed with 0 for null.
                                        long responseIdOrZero = MessagingUtils2.longOrZero(responseId);
                                        String messageId = ((MessageBase) contentSubtype).messageId;
                                        String requestId = contentSubtype.requestId;
                                        String firstResponse = fields.firstResponse;
                                        String feedback = fields.feedback;
                                        // Null requestId, firstResponse and feedback become empty
                                        // strings; question, secondResponse and selectedOption
                                        // pass through unchanged.
                                        reporter.report(messageId, requestId == null ? "" : requestId, str2, fields.question,
                                                firstResponse == null ? "" : firstResponse, fields.secondResponse, feedback != null ? feedback : "",
                                                fields.selectedOption, surveyId, responseIdOrZero, responseId != null ? responseId.longValue() : 0L, eventFlag);
                                        // Cleared after a successful report so the same survey is
                                        // not reported again on a later event.
                                        this.pendingSurveyMessage = null;
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    return;
                }
                throw MessagingUtils.internalEventError(str);
            case 1152499673:
                if (!str.equals(StringTable12.lookupString(1185))) {
                    throw MessagingUtils.internalEventError(str);
                }
                // These three events share the scanning loop after the switch instead of returning
                // inside their case.
                messages = ((OnMessagesRenderStart) composerEvent3).messages;
                break;
            case 1873366592:
                if (!str.equals(StringTable12.lookupString(1180))) {
                    throw MessagingUtils.internalEventError(str);
                }
                messages = ((OnBotMessagesUpdated) composerEvent3).messages;
                break;
            case 2077481310:
                if (!str.equals(StringTable12.lookupString(110))) {
                    throw MessagingUtils.internalEventError(str);
                }
                messages = ((OnInitialMessagesRendered) composerEvent3).messages;
                break;
            default:
                throw MessagingUtils.internalEventError(str);
        }
        // Only the configured thread's messages are scanned.
        if (Intrinsics.areEqual(ThreadKeyHelpers.getThreadIdString(this.threadKey), MobileConfigUnsafeContext.getString(MobileConfigProvider.getConfig(), 36879879149323394L))) {
            for (MessageThreadInfo message : (List<MessageThreadInfo>) messages) {
                // Scanning stops at the first recorded survey message; messages earlier in the
                // list may already have cleared a previously pending one.
                if (trackSurveyMessage(message)) {
                    return;
                }
            }
        }
    }
}
