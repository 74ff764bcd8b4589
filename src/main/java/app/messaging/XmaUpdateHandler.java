/*
 * Reacts to an XMA fetch result. An enabled config first dispatches a ResultRunnable task for the
 * xma id, and then the status of the result's ResponseSource2 is examined. A recognized status is
 * logged as the fetch result and recorded as a "fail_fetch_qpl_result" failure. An unrecognized
 * status with non-empty source text may first send an update delta through MDCoreService, then
 * dispatches an XmaFetchCallable whose result feeds an XmaUpdateTask. A missing holder, or empty
 * source text with an unrecognized status, ends on the failure path with code 2.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageXmaClientDelta;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope$Companion;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.base.Optional;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.coreservice.MDCoreService;

import redex.$StoreFenceHelper;

public final class XmaUpdateHandler implements ResponseHandler4 {
    public final XmaConfig config;
    public final XmaSession xmaSession;
    public final long xmaId;
    public final EventLogger12 eventLogger;
    public final TraceLogger3 traceLogger;
    public final Integer xmaType;
    public final XmaDataSource dataSource;
    public final ThreadKey threadKey;
    public final String messageId;
    public final UpdateSink updateSink;

    public XmaUpdateHandler(XmaSession xmaSession, XmaDataSource xmaDataSource, XmaConfig xmaConfig, ThreadKey threadKey, UpdateSink updateSink, EventLogger12 eventLogger12, TraceLogger3 traceLogger3, Integer num, String str, long j) {
        this.config = xmaConfig;
        this.xmaSession = xmaSession;
        this.xmaId = j;
        this.eventLogger = eventLogger12;
        this.traceLogger = traceLogger3;
        this.xmaType = num;
        this.dataSource = xmaDataSource;
        this.threadKey = threadKey;
        this.messageId = str;
        this.updateSink = updateSink;
    }

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
        Preconditions2.checkNotNullAt(archiveGridResult, 0);
        XmaConfig xmaConfig = this.config;
        // Runs before the status is examined, so this dispatch happens on both the update path and
        // the failure path.
        if (xmaConfig.enabled) {
            XmaSession xmaSession = this.xmaSession;
            String valueOf = String.valueOf(this.xmaId);
            MailboxApiHandle createHandle = CoroutineUtils.createHandle(xmaSession, 0);
            MailboxFutureImpl createFuture = CancellableTask.createFuture(createHandle);
            RuntimeHelpers.cancelIfNotDoneWith(createFuture, createHandle, new ResultRunnable(xmaSession, createFuture, valueOf, 3), false);
        }
        RuleHolderB ruleHolderB = (RuleHolderB) archiveGridResult.getRuleHolder();
        String configValue = null;
        Number status;
        // A recognized fetch status skips the update and is logged as a failure
        statusKnown: {
            String sourceText;
            statusUnknown: {
                ResponseSource2 ruleB;
                // sourceText comes from ruleB when present; with no rule holder, no status can be
                // read and control jumps straight to the unknown-status handling.
                if (ruleHolderB != null && (ruleB = ruleHolderB.getRuleB()) != null) {
                    sourceText = ruleB.getSourceText();
                } else {
                    sourceText = null;
                    if (ruleHolderB == null) {
                        break statusUnknown;
                    }
                }
                ResponseSource2 ruleB2 = ruleHolderB.getRuleB();
                if (ruleB2 != null) {
                    FetchStatus fetchStatus = ruleB2.getStatus();
                    if (fetchStatus != null) {
                        // Ordinal 2 gives status 2, ordinal 1 gives 1 and ordinal 3 gives 0, each
                        // breaking out to the failure logging; any other ordinal, or a null
                        // status, continues as unknown.
                        int ordinal = fetchStatus.ordinal();
                        int code = 2;
                        if (ordinal != 2) {
                            if (ordinal == 1) {
                                status = 1;
                                break statusKnown;
                            }
                            if (ordinal != 3) {
                                break statusUnknown;
                            }
                            code = 0;
                        }
                        status = code;
                        break statusKnown;
                    }
                }
            }
            status = null;
            // Only non-empty source text leads to an update; otherwise control leaves both blocks
            // and the failure is logged with the default code 2.
            if (sourceText != null && sourceText.length() != 0) {
                Integer num = this.xmaType;
                if (num != null) {
                    String nativeData;
                    // Only xmaType 2000, 2004, 2009 and 2022 look up a config string, and a null
                    // or empty result leaves configValue null for the fetch below.
                    switch (num.intValue()) {
                        case 2000:
                            nativeData = MobileConfigUnsafeContext.A00(MobileConfigProvider.getContext(), 36883078899107297L);
                            break;
                        case 2004:
                            nativeData = MobileConfigUnsafeContext.A00(MobileConfigProvider.getContext(), 36883078899172834L);
                            break;
                        case 2009:
                            nativeData = MobileConfigUnsafeContext.A00(MobileConfigProvider.getContext(), 36883078899238371L);
                            break;
                        case 2022:
                            nativeData = MobileConfigUnsafeContext.A00(MobileConfigProvider.getContext(), 36883078899303908L);
                            break;
                        default:
                            nativeData = null;
                            break;
                    }
                    if (nativeData != null && nativeData.length() != 0) {
                        configValue = nativeData;
                    }
                }
                ThreadKey key = this.threadKey;
                if (key != null) {
                    String id = this.messageId;
                    // The delta needs a thread key, a message id, the session flag enabled for
                    // that key and a present e2eeProvider; if the service lookup returns null,
                    // sending is skipped and the fetch still runs.
                    if (id != null && ((MessagingSessionFlags) ServiceLocator7.resolve(xmaConfig.flagsProvider)).isEnabledFor(key)) {
                        Optional optional = xmaConfig.e2eeProvider;
                        if (optional.isPresent()) {
                            E2eeSyncProvider e2eeSyncProvider = (E2eeSyncProvider) optional.get();
                            int i = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS.syncGroupId;
                            String valueOf2 = String.valueOf(this.xmaId);
                            Preconditions2.checkNotNullAt(id, 0);
                            MDCoreService mDCoreService = ((MDCoreManager) ServiceLocator7.resolve(((E2eeSyncWrapper) e2eeSyncProvider).locatorKey)).getService(i);
                            if (mDCoreService != null) {
                                SyncEngineHandle syncEngineHandle = mDCoreService.A00;
                                DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
                                ClientDelta$UpdateMessageXmaClientDelta delta = new ClientDelta$UpdateMessageXmaClientDelta();
                                // The delta carries -1 in A00, the message id in A02, the xma id
                                // as text in A01 and the source text in A03.
                                delta.A00 = -1L;
                                delta.A02 = id;
                                delta.A01 = valueOf2;
                                delta.A03 = sourceText;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ChatHeadUtils.sendClientDelta(syncEngineHandle, delta, mDCoreService, i);
                            }
                        }
                    }
                }
                EventLogger12 eventLogger12 = this.eventLogger;
                long j2 = this.xmaId;
                UpdateSink sink = this.updateSink;
                TraceLogger3 traceLogger3 = this.traceLogger;
                XmaSession xmaSession2 = this.xmaSession;
                XmaUpdateTask xmaUpdateTask = new XmaUpdateTask(xmaSession2, xmaConfig, sink, eventLogger12, traceLogger3, sourceText, 0, j2);
                MailboxApiHandle createHandle2 = CoroutineUtils.createHandle(eventLogger12, 0);
                // The future gets the request id returned by SearchValidator.begin, and
                // XmaUpdateTask is registered to receive its result.
                MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(createHandle2);
                int begin = SearchValidator.begin("runTamClientXmaDataclassUpdateRFXmaDataclass", StringTable11.getString(34));
                cancellableFuture.requestId = begin;
                cancellableFuture.addResultCallback(xmaUpdateTask);
                boolean submit = createHandle2.dispatch(new XmaFetchCallable(cancellableFuture, eventLogger12, configValue, sourceText, begin, 1, j2));
                // If the handle refuses the callable, the future is cancelled; in either case
                // SearchValidator.end receives the id from begin and whether dispatch succeeded.
                if (!submit) {
                    cancellableFuture.cancel(false);
                }
                SearchValidator.end(begin, submit);
                return;
            }
        }
        long j = this.xmaId;
        // A null status, meaning no recognized fetch status, is logged as 2.
        this.eventLogger.logFetchResult(status != null ? status.intValue() : 2, j);
        TraceLogger3 traceLogger3 = this.traceLogger;
        XmaConfig.logFailure(this.xmaSession, traceLogger3, "fail_fetch_qpl_result", j, false);
    }
}
