/*
 * Handles a tap on an XMA call-to-action, always returning the boolean from the argument check.
 * Template bindings are resolved against the sync XMA metadata of the content subtype; any other
 * binding is reported as unexpected. With metadata, it picks the matching CTA among up to four
 * from the template layout, then dispatches it with a message built for the thread and the extras.
 * A failed match is reported instead. Without metadata it reports the error. For direct, group or
 * channel threads with a config flag on, it may also log an XMA error analytics event.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class XmaCtaActionHandler implements ThreadDataSupplier {
    /**
     * All fields are public and have no constructor. Context, threadKey, session, helper,
     * extrasProvider and loggerProvider are read while handling, so each must be assigned before
     * onTouch.
     */
    public Context context;
    public ThreadKey threadKey;
    public FbUserSession session;
    public Provider4 helper;
    public LazyValue4 extrasProvider;
    public ServiceLocator7 loggerProvider;
    public Fragment fragment;

    @Override
    public boolean onTouch(View view, Binding binding, ContentSubtype subtype) {
        // This value is never changed. Every path returns it, and the extras check below uses it
        // to pick its parameter index.
        boolean result = RuntimeHelpers.checkArgs(view, subtype);
        Preconditions2.checkParameter(binding, 2);
        
        ErrorReporter2 errorReport;
        // Only TemplateBinding is handled further. Any other binding type is reported as
        // unexpected, and result is returned without dispatch.
        if (binding instanceof TemplateBinding) return handleTemplateBinding(view, result, binding, subtype);
        
        String actionName = binding.getAction().actionName;
        errorReport = ServiceLocator7.getReporter(loggerProvider).createReport(
            "SyncXmaCtaHandler", 817369706);
        // With no report available, the unexpected binding is silently ignored.
        if (errorReport == null) return result;
        
        // The reported exception names the action and the binding's class.
        errorReport.setThrowable(CollectionFactory.newException(StringFormatter3.appendClass(
            binding.getClass(), " of type ",
            CollectionFactory.newStringBuilder("Expected GenericXmaAction. Got action ", actionName))));
        errorReport.report();
        return result;
    }

    private boolean handleTemplateBinding(View view, boolean result, Binding binding, ContentSubtype subtype) {
        SyncXmaMetadata metadata = (SyncXmaMetadata) subtype.getMetadata(SyncXmaMetadataKey.KEY);
        if (metadata != null) {
            MessageTemplateHolder holder = metadata.templateHolder;
            String ctaType = ((TemplateBinding) binding).ctaType;
            Number number = ((TemplateBinding) binding).ctaId;
            
            TemplateNode topLeft = null;
            TemplateNode topRight = null;
            TemplateNode bottomLeft = null;
            TemplateNode bottomRight = null;
            
            // Both layout reads are guarded, so a missing element or layout leaves all four CTAs
            // null and nothing can match.
            TemplateElement element = holder.getElement();
            if (element != null && element.getLayout() != null) {
                topLeft = element.getLayout().firstCta();
                bottomLeft = element.getLayout().secondCta();
            }
            if (element != null && element.getLayout() != null) {
                topRight = element.getLayout().thirdCta();
                bottomRight = element.getLayout().fourthCta();
            }
            
            // Pick the CTA whose type matches and, when an id is given, whose id matches too
            Object found = null;
            // Candidates are tried in the order first, second, third, fourth CTA, so the earliest
            // match wins. For example, with type "open" and id 2, an "open" CTA with id 3 is
            // skipped and one with id 2 is taken.
            for (Object candidate : SetFactory2.listOf(new TemplateModelMarker[]{ topLeft, bottomLeft, topRight, bottomRight })) {
                TemplateModelMarker cta = (TemplateModelMarker) candidate;
                if (Preconditions2.areEqual(CtaFields.getCtaType(cta), ctaType)
                        && (number == null || ((TreeJNI) cta).getIntValue(-1350568534) == number.intValue())) {
                    found = candidate;
                    break;
                }
            }
            TemplateModelMarker marker = (TemplateModelMarker) found;
            
            if (marker != null) {
                ThreadKey key = threadKey;
                // The message built from the thread key and subtype is both dispatched and stored
                // in the callback.
                Message message = StoryShareMessageFactory.create(key, subtype);
                
                FbUserSession session = this.session;
                CtaDispatcher dispatcher = CtaDispatcher.create(this.context, session);
                CtaKind kind = CtaKind.STANDARD;
                Map extras = (Map) extrasProvider.getValue();
                Preconditions2.checkParameter(extras, result ? 1 : 0);
                
                // The callback carries the same message and extras map that accompany the
                // dispatch.
                CtaCallback callback = new CtaCallback();
                callback.message = message;
                callback.extras = extras;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                
                // ctaType fills both of the last two argument positions, and the kind is always
                // STANDARD.
                dispatcher.dispatch(
                    view, session, marker, message, kind, key, callback,
                    null, null, null, ctaType, ctaType
                );
                // A no-match report falls through to the shared return at the end with the same
                // result.
                return result;
            } else {
                // The report text names the CTA type and id; the id reads null when the binding
                // gave none.
                StringBuilder sb = CollectionFactory.newStringBuilder("CTA ", ctaType).append(" Id ").append(number);
                
                ErrorReporter2 errorReport = ServiceLocator7.getReporter(this.loggerProvider).createReport(
                    "SyncXmaCtaHandler", 817369706);
                if (errorReport != null) {
                    String failureReason = CollectionFactory.appendAndBuild(StringTable10.getString(133), sb);
                    errorReport.setThrowable(CollectionFactory.newIllegalStateException(failureReason));
                    errorReport.report();
                }
            }
        } else {
            // Without metadata, the error is reported whenever a report is available, and its text
            // points to a missing KeyedXmaCtaHandler.
            String ctaType = ((TemplateBinding) binding).ctaType;
            StringBuilder sb = new StringBuilder("Required SyncXmaMetadata not set for CTA type: ");
            sb.append(ctaType).append(".");
            sb.append(" (You might be missing a KeyedXmaCtaHandler and are incorrectly falling back to this handler)");
            String failureReason = sb.toString();
            
            ErrorReporter2 errorReport = ServiceLocator7.getReporter(this.loggerProvider).createReport(
                "SyncXmaCtaHandler", 817369706);
            if (errorReport != null) {
                errorReport.setThrowable(CollectionFactory.newException(failureReason));
                errorReport.report();
            }
            
            ThreadKey sendKey = threadKey;
            
            // Analytics for the missing metadata are sent only for direct, group or channel
            // threads, and only when this config flag is on.
            if (sendKey.isDirectOrGroupOrChannel()) {
                FbUserSession session = this.session;
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(),
                    36315464611997132L)) {
                    
                    Provider4 provider = this.helper;
                    provider.prepare();
                    
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkString(ctaType);
                    
                    // The per-thread check decides whether an event is created at all; when it
                    // passes, the event is filled and logged only if sampled.
                    boolean shouldLog = XmaEventsLogger2.shouldLogXma(sendKey);
                    if (shouldLog) {
                        AnalyticsEvent2 analyticEvent = AnalyticsLoggerProvider.get(session)
                            .createEvent(StringTable13.getStringByIndex(646));
                        // An unsampled event is dropped without any fields added or logging.
                        if (analyticEvent.isSampled()) {
                            analyticEvent.addEnum(XmaEventType.XMA_ERROR, "event");
                            analyticEvent.addString("error", "missing_sync_xma_metadata");
                            analyticEvent.addMap("extra", MapFactory.of("cta_type", ctaType));
                            
                            String str = subtype.messageId;
                            // An empty message id leaves the id list off the event; the event is
                            // still logged.
                            if (str.length() > 0) {
                                // Builds a one-element list holding the default index and the
                                // message id.
                                LogParams2 logParams = new IndexedParams(0);
                                logParams.put("index", RuntimeHelpers.defaultIndex());
                                logParams.putString("id", str);
                                List list = Collections.singletonList(logParams);
                                
                                analyticEvent.addList(
                                    StringTable13.getStringByIndex(1217), list);
                            }
                            analyticEvent.log();
                        }
                    }
                }
            }
        }
        return result;
    }
}
