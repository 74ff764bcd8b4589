/*
 * Reacts to one completed mailbox step by starting the next, with kind deciding what arg is and
 * how first, second, third and rowId are read. Kinds 0, 5, 6 and 7 hand arg and rowId to a native
 * call together with a callback built from first, then store the returned holder into first
 * alongside second. Kinds 1 and 2 inspect a nullable result set and act on the report UI or on
 * reminders. Kinds 3, 4, 8, 9 and any other kind treat arg as a Mailbox and queue a database
 * resolver whose result completes a MailboxFutureImpl.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.characteractivities.mca.MailboxCharacterActivitiesJNI;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.util.NotificationScope;
import com.facebook.rollcall.mca.MailboxRollCallJNI;
import com.facebook.simplejni.NativeHolder;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MultiActionCompletionCallback implements MailboxCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long rowId;
    public final int kind;

    /**
     * first and second receive the two futures and third receives the scope key, in parameter
     * order.
     */
    public MultiActionCompletionCallback(MailboxFutureImpl impl, MailboxFutureImpl impl2, MailboxScopeKey scopeKey, int kind, long rowId) {
        this.kind = kind;
        this.first = impl;
        this.second = impl2;
        this.rowId = rowId;
        this.third = scopeKey;
    }

    /**
     * The parameter order is kind, rowId, first, third, second, so callers must pass the
     * third-field value before the second-field value.
     */
    @NeverInline
    public MultiActionCompletionCallback(int kind, long rowId, Object first, Object third, Object second) {
        this.kind = kind;
        this.rowId = rowId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onCompletion(Object arg) {
        List list;
        Object obj;
        int n;
        NativeCallbackFactory f;
        FeedbackReportFragment fragment;
        MailboxValue value;
        MailboxFeature.DbConnectionResolutionCallback featureResolver;
        MailboxFutureImpl impl;
        NotificationScope scope;
        long rowId;
        Mailbox mailbox;
        long rowId2;
        MailboxResult result;
        MailboxModule module;
        switch (this.kind) {
            case 0: {
                rowId2 = this.rowId;
                result = (MailboxResult)this.first;
                // Each native path gets its own callback code (10 here, then 40, 41 and 42 below)
                // alongside result and this. The holder returned by the dispatch is then stored
                // into result together with second.
                f = NativeCallbackFactory.create(result, this, 10);

                obj = MailboxCharacterActivitiesJNI.dispatchOJOO(0, rowId2, arg, f);
                ThreadSettingsHelpers.setMailboxResult(result, (NativeHolder) obj, this.second);
                break;
            }
            case 1: {
                // This kind expects arg to be a MailboxNullable; an empty value skips all
                // handling.
                value = (MailboxValue) ((MailboxNullable)arg).value;
                if (value != null) {
                    ReportSessionState reportSessionState = (ReportSessionState)this.first;
                    ReportTarget reportTarget = (ReportTarget)this.third;
                    long j = this.rowId;
                    fragment = (FeedbackReportFragment)this.second;
                    // The integer read at (0, 0) selects the outcome: 0 logs completion and closes
                    // the fragment with the target, 1 notifies the target with null, 2 submits a
                    // report, and any other value does nothing.
                    int state = value.resultSet.getInteger(0, 0);
                    if (state == 0) {
                        reportSessionState.eventLogger.logEvent("report_completed");
                        fragment.finishWith(reportTarget);
                    } else if (state == 1) {
                        ReportSessionState.notifyTarget(reportSessionState, reportTarget, null);
                    } else if (state == 2) {
                        ReportSubmitter submitter = reportSessionState.reportSubmitter;
                        FbUserSession session = reportSessionState.userSession;
                        ThreadKey threadKey = reportSessionState.threadKey;
                        // rowId as decimal text is passed twice, as the last two submitReport
                        // arguments; for rowId 42 both are "42".
                        String reportId = String.valueOf(j);
                        ReportSource source = reportSessionState.reportSource;
                        ReportPromptData promptData = reportSessionState.reportData.promptData;
                        // submitReport runs only after promptData passes this null check.
                        NullChecks.checkNotNull(promptData);
                        submitter.submitReport(session, source, threadKey, promptData, reportId, reportId);
                    }
                }
                break;
            }
            case 2: {
                value = ThreadSettingsHelpers.getNullableValue((MailboxNullable)arg);
                // All three conditions must hold: a non-null value, a count above zero and a true
                // boolean at (0, 0). Because && evaluates left to right, the count and boolean
                // reads never run on a null value.
                if (value != null && CoroutineErrors.countOf(value) > 0 && value.resultSet.getBoolean(0, 0)) {
                    ((BackendHolder)((LazyProvider2)this.second).get()).store(ReminderArgsFactory.create(this.first, 30));
                    ((ReminderCanceller)this.third).cancel(this.rowId);
                }
                break;
            }
            case 3: {
                mailbox = (Mailbox)arg;
                impl = (MailboxFutureImpl)this.first;
                // The PollPayload given as the default result is the type that
                // ReplyReminderResolver kind 0 builds; kind 4 below pairs BroadcastPayload with
                // resolver kind 1 the same way.
                obj = new PollPayload();
                rowId = this.rowId;
                list = (List)this.second;
                // Here first is the future and second the id list; the default branch reads them
                // the other way round.
                featureResolver = new ReplyReminderResolver(this, list, 0, rowId);
                module = ReplyReminderModule.MODULE;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, impl, obj, 0, 1, null, "AllEligibleClientMessagesForReminderCandidateList", featureResolver);
                break;
            }
            case 4: {
                mailbox = (Mailbox)arg;
                impl = (MailboxFutureImpl)this.first;
                obj = new BroadcastPayload();
                rowId = this.rowId;
                list = (List)this.second;
                featureResolver = new ReplyReminderResolver(this, list, 1, rowId);
                module = ReplyReminderModule.MODULE;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, impl, obj, 0, 1, null, "AllEligibleClientMessagesForReadReminderCandidateList", featureResolver);
                break;
            }
            case 5: {
                rowId2 = this.rowId;
                result = (MailboxResult)this.first;
                f = NativeCallbackFactory.create(result, this, 40);
                n = 8;
                ThreadSettingsHelpers.setMailboxResult(result, (NativeHolder) MailboxRollCallJNI.dispatchOJOO(n, rowId2, arg, f), this.second);
                break;
            }
            case 6: {
                rowId2 = this.rowId;
                result = (MailboxResult)this.first;
                f = NativeCallbackFactory.create(result, this, 41);
                n = 2;
                ThreadSettingsHelpers.setMailboxResult(result, (NativeHolder) MailboxRollCallJNI.dispatchOJOO(n, rowId2, arg, f), this.second);
                break;
            }
            case 7: {
                rowId2 = this.rowId;
                result = (MailboxResult)this.first;
                f = NativeCallbackFactory.create(result, this, 42);
                n = 4;
                ThreadSettingsHelpers.setMailboxResult(result, (NativeHolder) MailboxRollCallJNI.dispatchOJOO(n, rowId2, arg, f), this.second);
                break;
            }
            case 8: {
                mailbox = (Mailbox)arg;
                // The notification scope is built from first, so here second holds the future. The
                // resolver gets code 22 here and 23 in kind 9.
                scope = MessagingUtils.listenForCompletion(MailboxScopeKey.DEFAULT_KEY, mailbox, this.first);
                impl = (MailboxFutureImpl)this.second;
                obj = Boolean.valueOf(false);
                rowId = this.rowId;
                featureResolver = new DbCallbackFactory(this, 22, rowId);
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, impl, obj, 0, 1, scope, "FetchSongLyrics", featureResolver);
                break;
            }
            case 9: {
                mailbox = (Mailbox)arg;
                scope = MessagingUtils.listenForCompletion(MailboxScopeKey.DEFAULT_KEY, mailbox, this.first);
                impl = (MailboxFutureImpl)this.second;
                obj = Boolean.valueOf(false);
                rowId = this.rowId;
                featureResolver = new DbCallbackFactory(this, 23, rowId);
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, impl, obj, 0, 1, scope, "RichStatusRevoke", featureResolver);
                break;
            }
            default: {
                mailbox = (Mailbox)arg;
                impl = (MailboxFutureImpl) this.second;
                obj = Boolean.valueOf(false);
                rowId = this.rowId;
                // Unlike kinds 3 and 4, the id list comes from first and the future from second,
                // and Boolean false is the default result for resolver kind 2.
                list = (List) this.first;
                featureResolver = new ReplyReminderResolver(this, list, 2, rowId);
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, impl, obj, 0, 1, null, "MsgrThreadSubsDispatchRemoveMulti", featureResolver);
                break;
            }
        }
    }
}
