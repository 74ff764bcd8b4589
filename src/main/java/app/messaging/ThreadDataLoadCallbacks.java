/*
 * Applies the three stages of a thread data load (start, failure and each new result) to the
 * shared ThreadStateHolder6 and to the ThreadSessionHost reached through its hostInterface.
 * onLoadStarted and onLoadFailed set the status on the thread state: loading or error, or the
 * retry variant of each. They also cancel pending load UI and choose an error message to show.
 * onNewResult hands each result to the secondary loader and, unless it repeats the last accepted
 * result, runs the theme transform and publishes it. The holder's loadException and lastResult
 * link the calls: a failure recorded by onLoadFailed sends the next onNewResult down the full path
 * even when the result is unchanged.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.customthreads.plugins.core.theme.threadthemeinfo.ThreadThemeInfoData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.jumppill.UnopenedContentPillController;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedStart;
import com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedStart;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemePayloadMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds no state besides dataSource; loadException, lastResult and the readiness flag all live in
 * the holder, so every callback object sharing one holder works on the same values.
 */
public final class ThreadDataLoadCallbacks {
    public final ThreadStateHolder6 dataSource;

    public ThreadDataLoadCallbacks(ThreadStateHolder6 dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Runs when a load future begins and does nothing when the holder has no host interface. The
     * future goes to the IabSignalLogger resolved from the host's key, and any open popup is
     * dismissed. The thread status changes only when updateStatus is true: isRetry selects
     * LOADING_RETRY through setStatus, otherwise LOADING is set through setStatusSilent.
     */
    public void onLoadStarted(ListenableFuture listenableFuture, boolean updateStatus, boolean isRetry) {
        ThreadStateHolder6 source = this.dataSource;
        ThreadViewHostInterface threadViewHostInterface = source.hostInterface;
        if (threadViewHostInterface != null) {
            ThreadSessionHost threadSessionHost = threadViewHostInterface.host;
            ((IabSignalLogger) ServiceLocator7.resolve(threadSessionHost.iabSignalKey)).logFuture(listenableFuture);
            PopupHelper popupHelper = threadSessionHost.popupHelper;
            if (popupHelper != null) {
                popupHelper.dismiss();
            }
            if (updateStatus) {
                ThreadState6 threadState = threadSessionHost.threadState;
                // With updateStatus set, a missing thread state breaks a precondition and throws
                // instead of skipping the status change.
                if (threadState == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                if (isRetry) {
                    ThreadState6.setStatus(ThreadStatus.LOADING_RETRY, threadState);
                } else {
                    ThreadState6.setStatusSilent(ThreadStatus.LOADING, threadState);
                }
            }
        }
    }

    /**
     * Handles a failed load in stages: record the exception, reset loading UI and cancel at most
     * one pending load, log the failure, then either set an error status (updateStatus) or show an
     * inline error message. handleError only decides whether ThreadSessionHost.handleFailure is
     * also called; the flag passed to it is false on the status path and true on the others.
     */
    public void onLoadFailed(ServiceException serviceException, String detail, boolean updateStatus, boolean isRetry, boolean handleError) {
        Preconditions2.requireNonNull(serviceException);
        ThreadStateHolder6 source = this.dataSource;
        // Stored before any host check, so even an early return below still leaves the failure
        // visible to the next onNewResult, which then reprocesses an identical result.
        source.loadException = serviceException;
        ThreadViewHostInterface threadViewHostInterface = source.hostInterface;
        if (threadViewHostInterface != null) {
            ThreadSessionHost threadSessionHost = threadViewHostInterface.host;
            // Without a thread key the rest of the handling is skipped, including the UI reset and
            // all logging.
            if (threadSessionHost.threadKey == null) {
                return;
            }
            // The title is cleared only when a non-empty detail accompanies the failure; both null
            // and "" leave it unchanged.
            if (detail != null && detail.length() != 0) {
                ThreadState6 titleState = threadSessionHost.threadState;
                if (titleState == null) {
                    throw CollectionFactory.requiredValueNull("Required value was null.");
                }
                ThreadState6.clearTitle(titleState);
            }
            ThreadState6 threadState = threadSessionHost.threadState;
            if (threadState == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            ThreadState6.resetLoadingUi(threadState);
            Bundle bundle = new Bundle();
            LoadingController loadingController = threadState.loadingController;
            // Checks in priority order and cancels only the first match: an active pending load,
            // then a cancel-state pending load, then the unopened-content pill's load request
            // flag. The cancel-state branch also refreshes the UI and passes 0 to
            // setOutputVisibility.
            if (loadingController != null) {
                PendingLoadState pendingLoadState = loadingController.pendingState;
                if (pendingLoadState.isActive) {
                    pendingLoadState.isActive = false;
                    PendingLoadState.cancel(pendingLoadState);
                } else {
                    CancelLoadState cancelLoadState = loadingController.cancelState;
                    if (cancelLoadState.hasPendingLoad) {
                        cancelLoadState.hasPendingLoad = false;
                        CancelLoadState.cancel(cancelLoadState);
                        ThreadState6.refreshUi(threadState);
                        ThreadOutput threadOutput = threadState.threadOutput;
                        if (threadOutput == null) {
                            throw CollectionFactory.requiredValueNull("Required value was null.");
                        }
                        OutputUtils.setOutputVisibility(threadOutput, 0);
                    } else {
                        UnopenedContentPillController unopenedContentPillController = loadingController.pillController;
                        if (unopenedContentPillController.messageLoadRequested) {
                            unopenedContentPillController.messageLoadRequested = false;
                        }
                    }
                }
            }
            MessagingPerformanceLogger messagingPerformanceLogger = threadSessionHost.performanceLogger;
            Preconditions2.checkNotNull(messagingPerformanceLogger);
            FbUserSession fbUserSession = threadSessionHost.userSession;
            if (fbUserSession == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            // Marks the failure for this thread key with a fixed tag; this runs before the split,
            // so both the status path and the message path log it.
            messagingPerformanceLogger.markLoadFailed(fbUserSession, threadSessionHost.threadKey, "thread_data_load_failed");
            LoadingState loadingState = threadSessionHost.loadingState;
            if (loadingState == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            // Sets a flag on the loading state whose key is read from the string table.
            loadingState.putFlag(StringTable11.getString(297), true);
            // Status path: handleFailure is called with false, the error status is set
            // (ERROR_RETRY via setStatus when retrying, ERROR via setStatusSilent otherwise), and
            // isLoaded is set to true even though loading failed. No inline error text is shown on
            // this path.
            if (updateStatus) {
                if (handleError) {
                    ThreadSessionHost.handleFailure(serviceException, threadSessionHost, false);
                }
                ThreadState6 errorState = threadSessionHost.threadState;
                Preconditions2.checkNotNull(errorState);
                if (isRetry) {
                    ThreadState6.setStatus(ThreadStatus.ERROR_RETRY, errorState);
                } else {
                    ThreadState6.setStatusSilent(ThreadStatus.ERROR, errorState);
                }
                errorState.isLoaded = true;
                return;
            }
            ThreadStateHolder6 stateHolder = threadSessionHost.stateHolder;
            if (stateHolder == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            // When the holder state already carries both a primary and a secondary error, the
            // failure is only logged and passed on, and no error text is shown. A primary error
            // alone falls through to the message path.
            if (stateHolder.getState().primaryError != null) {
                ThreadStateHolder6 checkedStateHolder = threadSessionHost.stateHolder;
                Preconditions2.checkNotNull(checkedStateHolder);
                if (checkedStateHolder.getState().secondaryError != null) {
                    ThreadSessionHost.logFailure(threadSessionHost, "thread_load_failed");
                    if (handleError) {
                        ThreadSessionHost.handleFailure(serviceException, threadSessionHost, true);
                    }
                    return;
                }
            }
            ResourceHolder resourceHolder = (ResourceHolder) ServiceLocator7.resolve(threadSessionHost.serviceKey);
            // The message depends on the error code. API_ERROR uses the message carried in the
            // ApiErrorResult, CONNECTION_FAILURE and TAGGING_ERROR each use their own string
            // resource, and any other code uses the generic resource.
            PaymentRequestStatus errorCode = serviceException.errorCode;
            String errorText;
            if (errorCode == PaymentRequestStatus.API_ERROR) {
                Uri uri = HelpCenterUrlConstant.value;
                // For API_ERROR the result data must be present; a null result throws instead of
                // falling back to the generic message.
                ApiErrorResult apiErrorResult = (ApiErrorResult) serviceException.result.getResult();
                if (apiErrorResult == null) {
                    throw CollectionFactory.requiredValueNull("Required value was null.");
                }
                errorText = apiErrorResult.getErrorMessage();
            } else if (errorCode == PaymentRequestStatus.CONNECTION_FAILURE) {
                Resources resources = resourceHolder.context.getResources();
                errorText = resources.getString(2132032291);
            } else if (errorCode == PaymentRequestStatus.TAGGING_ERROR) {
                Resources resources = resourceHolder.context.getResources();
                errorText = resources.getString(2132034879);
            } else {
                errorText = resourceHolder.context.getString(2132024408);
            }
            // A null message from any branch falls back to the same generic string used for
            // unknown codes, so showErrorText always receives non-null text.
            if (errorText == null) {
                errorText = resourceHolder.context.getString(2132024408);
            }
            ThreadState6 errorTextState = threadSessionHost.threadState;
            Preconditions2.checkNotNull(errorTextState);
            errorTextState.showErrorText(errorText);
            // handleFailure runs after the text is shown, so the inline message is already in
            // place when it is called.
            if (handleError) {
                ThreadSessionHost.handleFailure(serviceException, threadSessionHost, true);
            }
        }
    }

    /**
     * Delivers a new result and throws if no secondary loader is set. If no failure is recorded
     * and the result equals lastResult, it only re-runs the secondary loader between "same" start
     * and end events. Otherwise it accepts the result: store it, clear readiness, log a trace
     * start, run the loader and the theme transform, log the trace end, set readiness and publish.
     */
    public void onNewResult(ThreadBannerContext themeBucket) {
        ThreadSummary summary = themeBucket.threadSummary;
        ThreadStateHolder6 source = this.dataSource;
        FrameListener2 secondaryLoader = source.secondaryLoader;
        if (secondaryLoader != null) {
            // Compares with ThreadBannerContext.equals, so a new but equal object still takes the
            // short path. A non-null loadException left by onLoadFailed disables the shortcut even
            // for an identical result.
            if (source.loadException == null && themeBucket.equals(source.lastResult)) {
                Provider4 loggerProvider = source.analyticsHolder.provider;
                SecondaryDataLogger startLogger = (SecondaryDataLogger) loggerProvider.get();
                FbUserSession session = source.userSession;
                // The events need a thread key, so a null summary skips the start logging but the
                // loader still runs.
                if (summary != null) {
                    ThreadKey threadKey = summary.threadKey;
                    startLogger.logSameEvent(session, "secondary_data_load_on_data_loaded_same_start", ProviderFactory.hashOf(threadKey));
                    // Acquire and release the data load lock before publishing the event.
                    synchronized (ServiceLocator7.resolve(source.dataLoadHolder)) {
                    }
                    AnalyticsLogger4.log(null, new SecondaryDataLoadOnRecentDataLoadedStart(ProviderFactory.hashOf(threadKey)));
                }
                // Re-read from the holder instead of reusing the earlier local, and required to be
                // non-null again.
                FrameListener2 currentLoader = source.secondaryLoader;
                if (currentLoader == null) {
                    throw CollectionFactory.requiredValueNull("Required value was null.");
                }
                currentLoader.onFrame(themeBucket);
                SecondaryDataLogger endLogger = (SecondaryDataLogger) loggerProvider.get();
                // With a null summary the method returns right after the loader, skipping the end
                // events. The short path never publishes and never touches the readiness flag.
                if (summary == null) {
                    return;
                }
                ThreadKey threadKey = summary.threadKey;
                endLogger.logSameEvent(session, "secondary_data_load_on_data_loaded_same_end", ProviderFactory.hashOf(threadKey));
                synchronized (ServiceLocator7.resolve(source.dataLoadHolder)) {
                }
                AnalyticsLogger4.log(null, new SecondaryDataLoadOnRecentDataLoadedEnd(ProviderFactory.hashOf(threadKey)));
                return;
            }
            // Accepting the result makes it the comparison base for the next call. Clearing the
            // recorded failure lets a later identical result take the short path again.
            source.lastResult = themeBucket;
            source.loadException = null;
            ReadyFlagHolder readyFlag = source.flagHolder.holder;
            // isReady stays false for the whole transform and is set back to true only just before
            // publishing, so an exception from the loader or transform leaves it false.
            readyFlag.isReady = false;
            if (summary != null) {
                ThreadKey threadKey = summary.threadKey;
                Provider4 startProvider = source.analyticsHolder.provider;
                ((SecondaryDataLogger) startProvider.get()).startTrace(source.userSession, LazyMode.SECONDARY_DATA, threadKey.buildKeyString().hashCode());
                AnalyticsLogger4.log(null, new SecondaryDataLoadOnDataLoadedStart(threadKey.buildKeyString().hashCode()));
            }
            Provider4 dataLoadProvider = source.dataLoadHolder.provider;
            synchronized (dataLoadProvider.get()) {
            }
            FrameListener2 currentLoader = source.secondaryLoader;
            if (currentLoader == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            currentLoader.onFrame(themeBucket);
            SecondaryTransformHolder transformHolder = source.transformHolder;
            if (transformHolder == null) {
                throw CollectionFactory.requiredValueNull("Required value was null.");
            }
            // The transform decides only on first use whether theme support is enabled and caches
            // that choice in initState; later results reuse it. Each traced section increments
            // instanceCounter on entry and releases the trace counter on exit, whether the section
            // finishes or throws.
            SecondaryDataTransform transform = transformHolder.holder.transform;
            LoadState2.instanceCounter.getAndIncrement();
            transform.traceSession.beginSectionWithMethod("messaging.threadview.data.secondarytransform.SecondaryDataTransformInterfaceSpec", "addSecondaryData");
            try {
                if (transform.initState == null) {
                    LoadState2.instanceCounter.getAndIncrement();
                    transform.traceSession.beginSimpleSection("messaging.customthreads.core.theme.threadthemeinfo.ThreadThemeInfoData");
                    try {
                        try {
                            // Decision order: a non-null override from configLookup wins.
                            // Otherwise the mobile config boolean is used. If that is null, the
                            // cached value for LoadState2.version is tried, and if that is also
                            // null, checkKillSwitch computes it. True at the first non-null step
                            // creates ThreadThemeInfoData and records presentSentinel; false
                            // records absentSentinel.
                            Boolean override = transform.configLookup.getOverride("com.facebook.messaging.customthreads.plugins.core.theme.threadthemeinfo.ThreadThemeInfoData");
                            Object state;
                            if (override != null) {
                                if (override.booleanValue()) {
                                    Context context = transform.context;
                                    ThreadKey threadKey = transform.threadKey;
                                    ThreadViewSurfaceOptions options = transform.surfaceOptions;
                                    FbUserSession fbUserSession = transform.userSession;
                                    transform.themeInfo = new ThreadThemeInfoData(context, fbUserSession, threadKey, options);
                                    state = LoadState2.presentSentinel;
                                } else {
                                    state = LoadState2.absentSentinel;
                                }
                            } else {
                                Boolean killSwitch = transform.mobileConfig.getBoolean("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch");
                                boolean enabled;
                                if (killSwitch == null) {
                                    int i = LoadState2.version;
                                    killSwitch = CustomThreadsKillSwitch.getCachedValue(i);
                                    if (killSwitch == null) {
                                        enabled = CustomThreadsKillSwitch.checkKillSwitch(transform.traceSession, LoadState2.instanceCounter, i);
                                    } else {
                                        enabled = killSwitch;
                                    }
                                } else {
                                    enabled = killSwitch;
                                }
                                if (enabled) {
                                    Context context2 = transform.context;
                                    ThreadKey threadKey3 = transform.threadKey;
                                    ThreadViewSurfaceOptions threadViewSurfaceOptions = transform.surfaceOptions;
                                    FbUserSession fbUserSession2 = transform.userSession;
                                    transform.themeInfo = new ThreadThemeInfoData(context2, fbUserSession2, threadKey3, threadViewSurfaceOptions);
                                    state = LoadState2.presentSentinel;
                                } else {
                                    state = LoadState2.absentSentinel;
                                }
                            }
                            transform.initState = state;
                        } catch (Exception e) {
                            // A failed initialisation is recorded as absent before rethrowing, so
                            // later results skip the theme step instead of retrying it.
                            transform.initState = LoadState2.absentSentinel;
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, -1763805368);
                        }
                        TraceCounters.release(2);
                        throw th;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, -1763805368);
                    }
                    TraceCounters.release(2);
                }
                // Runs only while initState is not absentSentinel; when it is absent, no color
                // scheme or theme info is stored in the holder for this result.
                if (transform.initState != LoadState2.absentSentinel) {
                    LoadState2.instanceCounter.getAndIncrement();
                    transform.traceSession.beginPluginSection("messaging.customthreads.core.theme.threadthemeinfo.ThreadThemeInfoData", "addSecondaryData");
                    try {
                        try {
                            ThreadThemeInfoData threadThemeInfoData = transform.themeInfo;
                            MigColorScheme migColorScheme = null;
                            Object themeSchemeHelper = null;
                            // A null summary still builds the payload map and the spec arguments,
                            // with null payloads and null theme info.
                            ImmutableMap payloadMap = summary != null ? summary.payloadMap : null;
                            ThreadThemePayloadMap threadThemePayloadMap = new ThreadThemePayloadMap(payloadMap);
                            FbUserSession fbUserSession3 = threadThemeInfoData.session;
                            CompositeThreadThemeInfo themeInfo = summary != null ? summary.getThemeInfo() : null;
                            Object[] args = new Object[]{fbUserSession3, threadThemeInfoData.threadKey, threadThemeInfoData.options, themeInfo, threadThemePayloadMap, threadThemeInfoData.context};
                            // The color scheme comes from a spec built with all six arguments and
                            // is stored in the holder under ThreadViewColorScheme.class.
                            ThreadViewColorScheme threadViewColorScheme = AnimatorUtils.create((ColorSchemeSpec) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_colorscheme_ThreadViewColorSchemeInterfaceSpec", "All", args));
                            ThreadStateHolder6.putValue(source, ThreadViewColorScheme.class, threadViewColorScheme, null);
                            // With a null summary, ThreadThemeInfo is stored as null. Otherwise it
                            // is built from the scheme's colors, which are null when no scheme was
                            // created, and from the summary's theme info, which must be non-null.
                            if (summary != null) {
                                threadThemeInfoData.colorProviderHolder.provider.get();
                                CompositeThreadThemeInfo themeInfo3 = summary.getThemeInfo();
                                Preconditions2.assertNotNull(themeInfo3);
                                if (threadViewColorScheme != null) {
                                    migColorScheme = threadViewColorScheme.colors;
                                    themeSchemeHelper = migColorScheme;
                                }
                                themeSchemeHelper = ThemeSchemeHelper.create(migColorScheme, themeInfo3);
                            }
                            ThreadStateHolder6.putValue(source, ThreadThemeInfo.class, themeSchemeHelper, null);
                        } catch (Exception e2) {
                            throw e2;
                        }
                    } catch (Throwable th2) {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        TraceCounters.release(2);
                        throw th2;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceCounters.release(2);
                }
            } finally {
                // Closes the outer addSecondaryData section in every case, including when an inner
                // section throws.
                transform.traceSession.endSection();
            }
            if (summary != null) {
                ThreadKey threadKey = summary.threadKey;
                Provider4 endProvider = source.analyticsHolder.provider;
                ((SecondaryDataLogger) endProvider.get()).endTrace(source.userSession, LazyMode.SECONDARY_DATA, threadKey.buildKeyString().hashCode());
                AnalyticsLogger4.log(null, new SecondaryDataLoadOnDataLoadedEnd(threadKey.buildKeyString().hashCode()));
            }
            synchronized (dataLoadProvider.get()) {
            }
            // Readiness is set before publish, so anything that reads the flag during publishing
            // sees it set.
            readyFlag.isReady = true;
            ThreadStateHolder6.publish(source, themeBucket);
            return;
        }
        // Reached only when secondaryLoader is null. The message reports both keys and whether
        // they are equal; for example, when lastLoadedKey and the summary key are equal it ends
        // with true.
        ThreadKey lastLoadedKey = source.lastLoadedKey;
        ThreadKey summaryKey = summary != null ? summary.threadKey : null;
        boolean areEqual = Preconditions2.areEqual(lastLoadedKey, summaryKey);
        throw CollectionFactory.requiredValueNull(TraceUtils.appendWithBoolean(", mLastLoadedThreadKey==ThreadData.threadKey=",
                CollectionFactory.stringBuilderOf(lastLoadedKey,
                        "mSecondaryLoaders cannot be null in PrimaryDataSource onNewResult. mLastLoadedThreadKey=")
                        .append(", ThreadData.threadKey=").append(summaryKey), areEqual));
    }
}
