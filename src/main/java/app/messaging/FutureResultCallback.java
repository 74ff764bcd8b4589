/*
 * Routes an asynchronous result to one of six handlers, chosen by kind, each reading its own
 * context object from state. Kinds 0, 1 and 2 form a chain on one PagesSextetHolder. Kind 0 starts
 * a block store sync and registers kind 1 on its future, kind 1 starts a local-device backup and
 * registers kind 2, and kind 2 posts the final filter. Kind 3 logs a backup deletion outcome and
 * posts a badge. Kind 4 handles another deletion with error posting, flow logging and a sync
 * restart, and any other kind gates shared media loading on an onboarding event.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureResultCallback implements ValueSink {
    /**
     * The context object, whose concrete type is fixed by kind; the casts in accept throw
     * ClassCastException if a caller pairs the wrong object with a kind.
     */
    public final Object state;
    /**
     * Values 0 to 4 pick explicit branches; any other value falls to the default branch.
     */
    public final int kind;

    public FutureResultCallback(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final void accept(Object obj) {
        // These three are set only by kinds 0 and 1, which break to the register call at the end;
        // every other path returns first, so they are never read unset.
        BackupCallback immediateFuture;
        int i;
        PagesSextetHolder pagesSextetHolder;
        ThreadSummaryPoster poster;
        StateHolder21 stateHolder;
        Object loadingState;
        switch (this.kind) {
            case 0:
                pagesSextetHolder = (PagesSextetHolder) this.state;
                if (obj instanceof SuccessResult5) {
                    // The logger is attached to the manager before startSync runs, so the sync it
                    // starts reports through it; checkNotNullValue stops the chain if the provider
                    // yields null.
                    BlockStoreManager blockStoreManager = (BlockStoreManager) ServiceLocator7.getManaged(pagesSextetHolder.blockStoreProvider);
                    EventLogger11 syncLogger = (EventLogger11) ServiceLocator7.getManaged(pagesSextetHolder.eventLoggerProvider);
                    Preconditions2.checkNotNullValue(syncLogger);
                    blockStoreManager.syncLogger = syncLogger;
                    // The returned future is chained at the end of accept with kind 1, so the
                    // backup step runs only after this sync completes.
                    immediateFuture = ((BlockStoreManager) ServiceLocator7.getManaged(pagesSextetHolder.blockStoreProvider)).startSync(((AccountConfigs) ServiceLocator7.getManaged(pagesSextetHolder.syncServiceProvider)).getConfigs());
                    i = 1;
                } else {
                    // Any non-success result ends the chain here with the default filter and
                    // registers no further callback.
                    SpacingFactory.getPoster(pagesSextetHolder.posterProvider).post(pagesSextetHolder.state, DefaultFilter.INSTANCE);
                    return;
                }
                break;
            case 1:
                // A failure to delete is only logged; the chain still goes on to the backup below.
                if (obj instanceof RcSaveFailure) {
                    ((EventLogger11) ServiceLocator7.getManaged(((PagesSextetHolder) this.state).eventLoggerProvider)).logMarker("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_FAILED_TO_DELETE_RC");
                }
                pagesSextetHolder = (PagesSextetHolder) this.state;
                // The backup is limited to the local device, and its completion is handled by kind
                // 2.
                immediateFuture = TaskScheduler.createBackupTask((TaskScheduler) ServiceLocator7.getManaged(pagesSextetHolder.backupContextProvider), BackupDestination.LOCAL_DEVICE_ONLY);
                i = 2;
                break;
            case 2:
                PagesSextetHolder pagesSextetHolder2 = (PagesSextetHolder) this.state;
                // Kind 2 ends the chain: success posts the archived filter and anything else posts
                // the default filter.
                if (obj instanceof SuccessResult5) {
                    SpacingFactory.getPoster(pagesSextetHolder2.posterProvider).post(pagesSextetHolder2.state, ArchivedFilter.INSTANCE);
                    return;
                } else {
                    SpacingFactory.getPoster(pagesSextetHolder2.posterProvider).post(pagesSextetHolder2.state, DefaultFilter.INSTANCE);
                    return;
                }
            case 3:
                Result2 result2 = (Result2) obj;
                DeleteBackupHolder deleteBackupHolder = (DeleteBackupHolder) this.state;
                EventLogger11 eventLogger11 = deleteBackupHolder.logger;
                String lookupString;
                if (result2 instanceof FailureResult) {
                    Throwable th = ((FailureResult) result2).error;
                    // Falls back to "UNKNOWN" when the failure carries no throwable or the
                    // throwable has no message.
                    if (th == null || (lookupString = th.getMessage()) == null) {
                        lookupString = "UNKNOWN";
                    }
                    eventLogger11.addField(StringTable5.lookupString(294), lookupString);
                    eventLogger11.logMarker("DELETE_BACKUP_FAILURE");
                    poster = SpacingFactory.getPoster(deleteBackupHolder.posterProvider);
                    stateHolder = deleteBackupHolder.state;
                    loadingState = SmallBadge.INSTANCE;
                    poster.post(stateHolder, loadingState);
                    return;
                }
                // Any result that is not a FailureResult counts as success here.
                eventLogger11.logMarker(StringTable8.getConstant(122));
                poster = SpacingFactory.getPoster(deleteBackupHolder.posterProvider);
                stateHolder = deleteBackupHolder.state;
                loadingState = MediumBadge.INSTANCE;
                poster.post(stateHolder, loadingState);
                return;
            case 4:
                Result2 result22 = (Result2) obj;
                if (result22 instanceof FailureResult) {
                    Exception th2 = ((FailureResult) result22).error;
                    // The error is posted to the state only when the failure has an exception, but
                    // the failure is logged below either way.
                    if (th2 != null) {
                        NoBackupsViewData failedViewData = (NoBackupsViewData) this.state;
                        ThreadSummaryPoster errorPoster = SpacingFactory.getPoster(failedViewData.posterProvider);
                        StateHolder21 errorStateHolder = failedViewData.state;
                        DeleteBackupError deleteBackupError = new DeleteBackupError();
                        deleteBackupError.error = th2;
                        errorPoster.post(errorStateHolder, deleteBackupError);
                    }
                    // showsLogging picks the flow logger event; otherwise the failure goes to the
                    // flow-id logger, so exactly one of the two records it.
                    if (((NoBackupsViewData) this.state).showsLogging) {
                        ((FlowLoggerHolder) ServiceLocator7.getManaged(((NoBackupsViewData) this.state).flowLoggerProvider)).logEvent("WEB_EOTR_RESET_CH_MOBILE_DELETE_EB_FAILED");
                    } else {
                        SpacingFactory.getLogger(((NoBackupsViewData) this.state).loggerProvider).logFailure(((NoBackupsViewData) this.state).flowId, "RESTORE_END_OF_ROAD_RESET_CHAT_HISTORY_DELETE_BACKUP_FAILED");
                    }
                    return;
                }
                NoBackupsViewData noBackupsViewData = (NoBackupsViewData) this.state;
                // On success the flow logger event is extra; the flow-id logger below records
                // success in both cases.
                if (noBackupsViewData.showsLogging) {
                    ((FlowLoggerHolder) ServiceLocator7.getManaged(noBackupsViewData.flowLoggerProvider)).logEvent("WEB_EOTR_RESET_CH_MOBILE_DELETE_EB_SUCCESS");
                }
                SpacingFactory.getLogger(noBackupsViewData.loggerProvider).logSuccess(noBackupsViewData.flowId, "RESTORE_END_OF_ROAD_RESET_CHAT_HISTORY_DELETE_BACKUP_SUCCESS");
                BlockStoreManager blockStoreManager = noBackupsViewData.blockStore;
                // The sync restart is skipped when no block store was attached, but the loading
                // state is still posted.
                if (blockStoreManager != null) {
                    blockStoreManager.startSync(((AccountConfigs) ServiceLocator7.getManaged(noBackupsViewData.syncServiceProvider)).getConfigs());
                }
                SpacingFactory.getPoster(noBackupsViewData.posterProvider).post(noBackupsViewData.state, LoadingState.INSTANCE);
                return;
            default:
                Result2 result23 = (Result2) obj;
                // Only a success whose value is an OnboardingEvent does anything; every other
                // result is ignored.
                if (result23 instanceof SuccessResult5) {
                    Object value = ((SuccessResult5) result23).value;
                    if (value instanceof OnboardingEvent) {
                        AdvancedCryptoSharedMediaTabContentImplementation advancedCryptoSharedMediaTabContentImplementation = (AdvancedCryptoSharedMediaTabContentImplementation) this.state;
                        advancedCryptoSharedMediaTabContentImplementation.isLoadedFlag = CollectionFactory.createFlag(OnboardingEvent.DEVICE_ONBOARDED, value);
                        // getBooleanOrDefault reads a missing flag as true; only an explicit false
                        // takes the branch that queries through the range controller, while a true
                        // flag loads media directly.
                        if (!RuntimeHelpers.getBooleanOrDefault(advancedCryptoSharedMediaTabContentImplementation.isLoadedFlag, true)) {
                            advancedCryptoSharedMediaTabContentImplementation.sharedMediaLogger.markMarkerPoint(AdvancedCryptoSharedMediaTabContentImplementation.mediaSourceType, LazyMode.DEFAULT);
                            advancedCryptoSharedMediaTabContentImplementation.showsFooter = true;
                            ThreadRangeController rangeController = advancedCryptoSharedMediaTabContentImplementation.galleryViewModel;
                            ThreadCallbackFactory threadCallbackFactory = new ThreadCallbackFactory(advancedCryptoSharedMediaTabContentImplementation, 160);
                            ViewTagger callbackHolder = new ViewTagger(advancedCryptoSharedMediaTabContentImplementation, 65);
                            DataSourceRef dataSourceRef = rangeController.getDataSource();
                            long cryptoId = rangeController.threadKey.cryptoId;
                            // The query is keyed by the crypto id of the controller's thread key,
                            // and its callback runs on the controller's own executor.
                            SettableFuture future = PrivacyService.submit(DataSourceRef.unwrap(dataSourceRef), threadCallbackFactory, 0, cryptoId);
                            FutureCallbacks.addCallback(new FutureFactory(callbackHolder, 20), future, ThreadRangeController.getExecutor(rangeController));
                            return;
                        }
                        AdvancedCryptoSharedMediaTabContentImplementation.loadMedia(advancedCryptoSharedMediaTabContentImplementation.userSession, advancedCryptoSharedMediaTabContentImplementation);
                    }
                }
                return;
        }
        // Reached only from kinds 0 and 1: a new instance with the same holder and the next kind
        // waits on the future, which links the steps.
        immediateFuture.register(new FutureResultCallback(pagesSextetHolder, i));
    }
}
