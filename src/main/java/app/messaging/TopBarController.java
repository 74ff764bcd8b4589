/*
 * Shows a form-based top bar for a thread and later removes or refreshes it. updateTopBar records
 * a status as active and enqueues a load request on the thread state holder, keyed by the
 * "opalite_top_" prefix plus the status detail. cancelPending removes that same key and clears the
 * active status, the pending status and the refresh job. scheduleRefresh and cancelPending share
 * lock, activeStatus and refreshJob, so at most one refresh job stays referenced.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TopBarController {
    public FbUserSession userSession;
    public ServiceLocator7 stateHolderProvider;
    /**
     * Status whose top bar was last enqueued; scheduleRefresh and cancelPending clear it while
     * holding lock.
     */
    public StatusRecord activeStatus;
    public StatusRecord pendingStatus;
    public Object lock;
    public CoroutineScope scope;
    /**
     * Delayed job launched by scheduleRefresh; any earlier job is cancelled before the new one
     * replaces it.
     */
    public BackgroundJob refreshJob;
    public volatile Function1 listener;

    /**
     * Only a FormTopBar owner produces a request; any other variant leaves the controller
     * unchanged.
     */
    public static final void updateTopBar(StatusRecord statusRecord, TopBarController topbarVariantController) {
        ShareMarkerThirtyFive variant = statusRecord.owner;
        if (variant instanceof FormTopBar) {
            FormTopBar formTopBar = (FormTopBar) variant;
            if (formTopBar != null) {
                topbarVariantController.activeStatus = statusRecord;
                ThreadStateHolder4 threadStateHolder4 = (ThreadStateHolder4) ServiceLocator7.get(topbarVariantController.stateHolderProvider);
                String topBarVariant = statusRecord.detail;
                Checks.checkNotNull(topBarVariant);
                // This key must match the one cancelPending removes, so both build it from
                // statusRecord.detail with the same prefix.
                String stringPlus = Strings2.concatStrings("opalite_top_", topBarVariant);
                String formId = formTopBar.form.id;
                IconType mainTopBarConfigs = TopBarConfigFactory.create(topbarVariantController.userSession);
                TopBarCallback callback = TopBarCallback.of(statusRecord, topbarVariantController, 116);
                ViewTagHelper errorHandler = ViewTagHelper.create(topbarVariantController, 54);
                ErrorCodes existingId = new ErrorCodes(13);
                Checks.checkNotNullValue(formId);
                LoadRequest2 loadRequest = new LoadRequest2();
                loadRequest.key = stringPlus;
                loadRequest.priority = 50;
                loadRequest.formId = formId;
                loadRequest.configs = mainTopBarConfigs;
                loadRequest.callback = callback;
                loadRequest.errorCallback = existingId;
                loadRequest.dismissCallback = errorHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                threadStateHolder4.enqueue(loadRequest);
            }
        }
    }

    public static final void scheduleRefresh(TopBarController topBarController) {
        synchronized (topBarController.lock) {
            // Does nothing when no top bar is active, so repeated calls start no extra jobs.
            if (topBarController.activeStatus != null) {
                topBarController.activeStatus = null;
                BackgroundJob job = topBarController.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The delay comes from a mobile config value and is passed to the
                // ClockEventRunnable that is launched in scope.
                long refreshDelay = CoroutineUtils.getLong(MobileConfigProvider.getInstance(), 72625401599428943L);
                CoroutineScope coroutineScope = topBarController.scope;
                topBarController.refreshJob = CoroutineLauncher2.launch(DispatcherProvider.getDispatcher(), new ClockEventRunnable(topBarController, null, 12, refreshDelay), coroutineScope);
            }
        }
    }

    public final void cancelPending() {
        synchronized (this.lock) {
            this.pendingStatus = null;
            StatusRecord statusRecord = this.activeStatus;
            if (statusRecord != null) {
                ShareMarkerThirtyFive variant = statusRecord.owner;
                if (variant instanceof FormTopBar) {
                    ThreadStateHolder4 threadStateHolder4 = (ThreadStateHolder4) ServiceLocator7.get(this.stateHolderProvider);
                    String topBarVariant = statusRecord.detail;
                    Checks.checkNotNull(topBarVariant);
                    threadStateHolder4.remove(Strings2.concatStrings("opalite_top_", topBarVariant), true);
                } else if (!(variant instanceof StaticTopBar) && !Checks.areEqual(variant, NoTopBar.INSTANCE)) {
                    // Static and empty top bars need no removal, so they fall through; any other
                    // variant type ends here with an exception.
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                this.activeStatus = null;
            }
            // Any refresh job is cancelled and dropped, even when no status was active.
            BackgroundJob job = this.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            this.refreshJob = null;
        }
    }
}
