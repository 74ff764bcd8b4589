/*
 * Completes four unrelated asynchronous tasks, chosen by `kind`: 0 turns a generated bug report
 * into a launched report activity, 1 sends a finished upload to a mailbox request and logs it, 2
 * decides whether a push notification is dropped because its thread was read, and any other value
 * loads missed-call follow-ups. The meaning of `sequence` changes with `kind`: it is a log key, a
 * thread key, a delay in milliseconds or a request generation. For missed calls, `sequence` is
 * compared with the data source's `latestSequence`, so results from a superseded request only
 * signal `onStale` and are never delivered.
 */
package app.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bugreporter.activity.BugReportActivity;
import com.facebook.bugreporter.core.model.BugReport;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ResultDispatchCallback implements ResultCallback {
    public final Object extra;
    public final Object arg;
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * For kind 3 and above, this number must still equal `latestSequence` when the result arrives;
     * otherwise the result counts as stale.
     */
    public final long sequence;

    public ResultDispatchCallback(int kind, long sequence, Object arg, Object extra, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.arg = arg;
        this.payload = payload;
        this.sequence = sequence;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNullValue(throwable);
                // A cancellation is logged as cancelled under the sequence; any other throwable is
                // logged as a report-generation failure with its text.
                boolean cancelled = throwable instanceof CancellationException;
                ShareMenuHandler shareMenuHandler = (ShareMenuHandler) this.owner;
                if (cancelled) {
                    ShareMenuHandler.getLogger(shareMenuHandler).logCancelled(sequence, StringTable7.getString(304));
                    return;
                }
                ShareMenuHandler.getLogger(shareMenuHandler).logFailure(sequence, "generate_report_failed", throwable.toString());
                return;
            }
            // A failed upload only hides the onboarding UI; no mailbox request is made.
            case 1:
                ((OnboardingCallback) this.arg).hide();
                return;
            case 2: {
                Preconditions2.checkNotNullValue(throwable);
                AnnotationKey annotationKey = MsysPushNotificationHandler.labyrinthAnnotationKey;
                String tag = StringTable.lookupString(64);
                Object notificationId = this.payload;
                Logger4.logError(tag, StringFormatter3.format(StringTable4.getString(244), notificationId), throwable);
                // The wrapper in `extra` is released after the error is logged, as on the keep
                // path of `onSuccess`.
                ResultWrapper.release(this.extra);
                return;
            }
            default: {
                Preconditions2.checkNotNullValue(throwable);
                MissedCallDataSource missedCallDataSource = (MissedCallDataSource) this.owner;
                // A newer request has replaced this one, so the listener is only told the result
                // is stale and nothing is delivered.
                if (sequence != missedCallDataSource.latestSequence.get()) {
                    ((DataSourceListener) this.payload).onStale();
                    return;
                }
                // A timeout is reported with `STATE_NONE`, and any other error with `STATE_ERROR`,
                // both with code 3. An empty list is then delivered in either case, so the element
                // gets an empty result.
                if (throwable instanceof TimeoutException) {
                    DataSourceListener.notifyStatus((DataSourceListener) this.payload, IntConstants.STATE_NONE, null, (short) 3);
                } else {
                    throwable.getMessage();
                    DataSourceListener.notifyStatus((DataSourceListener) this.payload, IntConstants.STATE_ERROR, null, (short) 3);
                }
                MissedCallDataSource.deliver((MissedCallHandler) this.arg, missedCallDataSource, (ElementInfo) this.extra, ImmutableList.of());
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                BugReport bugReport = (BugReport) result;
                ShareMenuHandler shareMenuHandler = (ShareMenuHandler) this.owner;
                FbUserSession fbUserSession = (FbUserSession) this.extra;
                Context context = (Context) this.arg;
                Optional optional = (Optional) this.payload;
                // A null report ends the callback without launching anything.
                if (bugReport != null) {
                    BugReportConfig bugReportConfig = (BugReportConfig) shareMenuHandler.bugReportFlags.configProvider.get();
                    // When the optional holds a value, the provider's config is wrapped in an
                    // override that carries that value as `timeoutMs`; otherwise the provider's
                    // config is used as is and must not be null.
                    if (optional.isPresent()) {
                        BugReportConfig baseConfig = (BugReportConfig) shareMenuHandler.bugReportFlags.configProvider.get();
                        long timeoutMs = CollectionFactory.unwrapLong(CoroutineUtils.getOrNull(optional));
                        Preconditions2.checkNotNullValue(baseConfig);
                        BugReportConfigOverride bugReportConfigOverride = new BugReportConfigOverride();
                        bugReportConfig = bugReportConfigOverride;
                        bugReportConfigOverride.baseConfig = baseConfig;
                        bugReportConfigOverride.timeoutMs = timeoutMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (bugReportConfig == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    Intent intent = BugReportActivity.createIntent(context, fbUserSession, bugReportConfig, bugReport);
                    ViewerContext viewerContext = ViewerContextResolver.resolve(bugReport);
                    intent.putExtra(StringTable11.getString(5), viewerContext);
                    // The extra launch flag is added only when the context can be cast to a
                    // `Service`.
                    if (ActivityCaster.castTo(context, Service.class) != null) {
                        intent.addFlags(268435456);
                    }
                    ActivityLauncher.launch(context, intent);
                    return;
                }
                return;
            }
            case 1: {
                UploadResult3 uploadResult = (UploadResult3) result;
                MediaUploadResult mediaUploadResult;
                String uploadId;
                // The mailbox request is made only when the upload result, its media result and
                // its upload id are all non-null. `Long.parseLong` throws for an upload id that is
                // not numeric.
                if (uploadResult != null && (mediaUploadResult = uploadResult.mediaResult) != null && (uploadId = mediaUploadResult.uploadId) != null) {
                    FbUserSession fbUserSession = (FbUserSession) this.payload;
                    // For kind 1, `sequence` carries the thread key; it is passed to the mailbox
                    // task and logged as a string.
                    long threadKey = sequence;
                    MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.get(fbUserSession, 65567);
                    long parsedUploadId = Long.parseLong(uploadId);
                    MailboxApiHandle handleMeta = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl mailboxFuture = CancellableTask.create(handleMeta);
                    RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, handleMeta, new MailboxRequestTask(1, parsedUploadId, threadKey, mailboxFeature, mailboxFuture), false);
                    CommunityLogger highlightsService = UiHelpers.getHighlightsService();
                    String valueOf = String.valueOf(threadKey);
                    CommunityMessagingLoggerModel communityMessagingLoggerModel = new CommunityMessagingLoggerModel(null, null, valueOf, null, null, null, StringTable2.lookupString(478), StringTable2.lookupString(325), StringTable2.lookupString(324), StringTable4.getString(7), null, null);
                    highlightsService.log(fbUserSession, communityMessagingLoggerModel);
                } else {
                    ((OnboardingCallback) this.arg).hide();
                }
                ((OnboardingCallback) this.arg).hide();
                return;
            }
            case 2: {
                ThreadSummary threadSummary = (ThreadSummary) result;
                Preconditions2.checkNotNullValue(threadSummary);
                // If the thread was last read before the notification's timestamp, the
                // notification is kept and the wrapper released. Otherwise it is dropped as
                // `THREAD_READ`; for example, a sequence of 500 gives the reason "Thread read
                // (watermark check after 500ms delay)".
                if (threadSummary.lastReadTimestampMs < ((MsysNotification) this.arg).timestamp) {
                    ResultWrapper.release(this.extra);
                    return;
                }
                MsysPushNotificationHandler msysPushNotificationHandler = (MsysPushNotificationHandler) this.owner;
                String reason = Strings2.concatStringLongString("Thread read (watermark check after ", sequence, "ms delay)");
                MsysPushNotificationHandler.dropNotification(msysPushNotificationHandler, (MsysNotification) this.arg, ReadReason.THREAD_READ, reason);
                return;
            }
            default: {
                List list = (List) result;
                MissedCallDataSource missedCallDataSource = (MissedCallDataSource) this.owner;
                AtomicLong latestSequence = missedCallDataSource.latestSequence;
                // The staleness check runs before any work, so a superseded request costs nothing
                // more than `onStale`.
                if (sequence != latestSequence.get()) {
                    ((DataSourceListener) this.payload).onStale();
                    return;
                }
                try {
                    // A null result is treated as an empty list, which leads to an empty delivery
                    // with `STATE_EMPTY`.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // With `Integer.MAX_VALUE` as the limit, the count does not cap the list; only
                    // the resolved limiter can narrow it.
                    List<CallLog> callLogs = (List<CallLog>) ListLimiter.limit(list, Integer.MAX_VALUE, ServiceLocator7.resolve(missedCallDataSource.listLimiter));
                    ImmutableList.Builder builder = ImmutableList.builder();
                    AbstractCollection seenKeys = CoroutineUtils.newSet();
                    for (CallLog callLog : callLogs) {
                        try {
                            // An exception for one call log is logged and that log skipped, and
                            // the loop goes on with the next one.
                            TripleTextHolder triple = MissedCallDataSource.buildTriple(missedCallDataSource, callLog, true);
                            if (triple == null) {
                                continue;
                            } else if (!seenKeys.add(triple.first)) {
                                continue;
                            } else {
                                builder.add(MissedCallDataSource.buildItem(triple, callLog));
                                // At most three distinct follow-ups are shown
                                if (seenKeys.size() == 3) {
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            Logger4.logError("MissedCallFollowUpDataSource", "Failed to build a missed-call follow-up result", e);
                        }
                    }
                    ImmutableList items = builder.build();
                    // Staleness is checked again after building, because a newer request may have
                    // started while the items were being built.
                    if (sequence != latestSequence.get()) {
                        ((DataSourceListener) this.payload).onStale();
                        return;
                    }
                    MissedCallDataSource.deliver((MissedCallHandler) this.arg, missedCallDataSource, (ElementInfo) this.extra, items);
                    DataSourceListener dataSourceListener = (DataSourceListener) this.payload;
                    int size = items.size();
                    // A non-empty list reports `STATE_ITEMS` with its size, and an empty one
                    // reports `STATE_EMPTY`, both with code 2; the error paths use code 3.
                    DataSourceListener.notifyStatus(dataSourceListener, size > 0 ? IntConstants.STATE_ITEMS : IntConstants.STATE_EMPTY, size, (short) 2);
                    return;
                } catch (Exception exception) {
                    // An exception outside the per-item loop is reported as an error with an empty
                    // delivery only while this request is current; a superseded request falls
                    // through to `onStale` instead.
                    if (sequence == latestSequence.get()) {
                        Logger4.logError("MissedCallFollowUpDataSource", "Failed to build or deliver missed-call follow-up results", exception);
                        DataSourceListener.notifyStatus((DataSourceListener) this.payload, IntConstants.STATE_ERROR, null, (short) 3);
                        MissedCallDataSource.deliver((MissedCallHandler) this.arg, missedCallDataSource, (ElementInfo) this.extra, ImmutableList.of());
                        return;
                    }
                }
                ((DataSourceListener) this.payload).onStale();
                return;
            }
        }
    }
}
