/*
 * Runs a bug report from its entry point to background generation. startBugReporter picks a
 * numeric report id and a session id. launchBugReport then normalizes the request and either
 * generates at once or takes the chooser path. On that path it collects data, screenshots and a
 * view dump first, stores a pending copy in reportStateHolder, and shows a menu. generateReport
 * gathers debug info, extra-data maps, active fragment names, filter keys, attachments and the
 * view hierarchy into a ReportTask. That task runs on the background executor, optionally behind a
 * progress dialog, with ReportCompletion called on the callback executor. The state shared between
 * calls is the started flag, the collectedData map filled by collectAdditionalData, the cached
 * screen and endpoint names, and the pending report.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bugreporter.BugReporterProgressDialog;
import com.facebook.bugreporter.activity.chooser.ChooserFragment;
import com.facebook.bugreporter.activity.chooser.ChooserOption;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.messenger.bugreporter.bottomsheet.MessengerBugReporterMenuBottomSheetDialogFragment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.EventBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.flytrap.attachment.model.BugReportAttachment;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Most collaborators are held as ServiceLocator6 handles and fetched with
 * ServiceLocator6.getService or ensureOpen where they are used, rather than being stored as
 * resolved objects.
 */
public final class ShareMenuHandler {
    public final ServiceLocator6 appStateProvider;
    public final ServiceLocator6 backgroundExecutor;
    public final ServiceLocator6 bugReportFlags;
    public final ServiceLocator6 bugReportIdGenerator;
    public final ServiceLocator6 bugReportLogger;
    public final ServiceLocator6 callbackExecutor;
    public final ServiceLocator6 chooserFlagProvider;
    public final ServiceLocator6 chooserMenuConfig;
    public final Context context;
    /**
     * The last screen name that did not start with "BugReport". resolveScreenName uses it so that
     * a bug reporter screen on top does not hide the screen the user was on.
     */
    public String currentScreenName;
    public final ServiceLocator6 endpointResolver;
    /**
     * The last endpoint from navigation that was non-null and did not start with "BugReport". It
     * may stay null if no such navigation has been seen.
     */
    public String endpointName;
    public final ServiceLocator6 eventLogger;
    public final ServiceLocator6 flowLogger;
    public final ServiceLocator6 performanceLoggerProvider;
    public final ServiceLocator6 preferencesProvider;
    public final ServiceLocator6 prepareMarker;
    public final ServiceLocator6 remoteAttachmentsProvider;
    public final ServiceLocator6 screenshotCapturer;
    public final ServiceLocator6 sessionProvider;
    public final ServiceLocator6 sessionStore;
    public final ServiceLocator6 sessionTracker;
    public final ServiceLocator6 spinnerState;
    /**
     * Set by the first generateReport call and never reset in this class, so a handler instance
     * generates at most one report and later calls return at once.
     */
    public boolean started;
    public final ServiceLocator6 viewTreeDumper;
    /**
     * Each element is used as a SessionMapProvider in generateReport; a null session map from a
     * provider is skipped.
     */
    public final java.util.Set componentDataProviders;
    /**
     * Each element is used as an ExtraDataProvider by addUiExtraData, which isolates failures per
     * provider.
     */
    public final java.util.Set uiExtraDataProviders;
    /**
     * Holds BugReportTraceSource entries; collectAdditionalData reads them all and then clears the
     * registry, even when collection fails.
     */
    public final ListRegistry collectorRegistry;
    /**
     * Holds TraceHandle entries whose state generateReport sets to STARTED alongside the request's
     * own handle.
     */
    public final ListRegistry pendingCallbacks;
    /**
     * Maps a trace source name to its FlushResult. It is replaced with a new map on every
     * collectAdditionalData call, never mutated in place, so earlier results are dropped.
     */
    public LinkedHashMap collectedData;
    /**
     * Holds the pending chooser report and the counter that tags its eviction; every access in
     * this class is synchronized on the holder.
     */
    public final ReportStateHolder reportStateHolder;

    public ShareMenuHandler() {
        Application app = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when no Application has been recorded yet.
        this.context = app == null ? AppContextProvider.get() : app;
        this.backgroundExecutor = ProviderFactory2.provide(16843);
        this.callbackExecutor = ProviderFactory2.provide(16409);
        this.bugReportFlags = ProviderFactory2.provide(16868);
        this.viewTreeDumper = ServiceLocator8.provide(132761);
        this.eventLogger = ServiceLocator8.provide(180936);
        this.spinnerState = ServiceLocator8.provide(114946);
        this.remoteAttachmentsProvider = ServiceLocator8.provide(181001);
        this.sessionProvider = ProviderFactory2.provide(83184);
        this.screenshotCapturer = ServiceLocator8.provide(230932);
        this.preferencesProvider = ProviderFactory2.provide(98331);
        this.bugReportIdGenerator = ProviderFactory2.provide(181021);
        this.endpointResolver = ProviderFactory2.provide(16607);
        this.sessionTracker = ProviderFactory2.provide(180268);
        this.chooserMenuConfig = ServiceLocator8.provide(83504);
        this.bugReportLogger = ProviderFactory2.provide(180937);
        this.sessionStore = ProviderFactory2.provide(180994);
        this.flowLogger = ProviderFactory2.provide(180990);
        this.prepareMarker = ProviderFactory2.provide(180989);
        this.performanceLoggerProvider = ProviderFactory2.provide(180999);
        this.appStateProvider = ProviderFactory2.provide(148540);
        // Null provider sets fail here at construction instead of during a report, where the sets
        // are iterated without checks.
        java.util.Set uiProviders = ServiceLocator5.getSet(46);
        Preconditions2.checkNotNull(uiProviders);
        this.uiExtraDataProviders = uiProviders;
        this.chooserFlagProvider = ProviderFactory2.provide(131271);
        this.collectorRegistry = new ListRegistry();
        this.pendingCallbacks = new ListRegistry();
        this.collectedData = new LinkedHashMap();
        java.util.Set componentProviders = ServiceLocator5.getSet(76);
        Preconditions2.checkNotNull(componentProviders);
        this.componentDataProviders = componentProviders;
        this.reportStateHolder = new ReportStateHolder(null);
    }

    /**
     * Opens a private app file by name, decodes it as a bitmap and then deletes the file built for
     * the same name under getFilesDir. The cached image can therefore be read only once. Any
     * Exception, such as a missing file, gives null. A failed decode still gives null from
     * BitmapFactory and still deletes the file.
     */
    public static final Bitmap readCachedBitmap(Context context, String str) {
        Preconditions2.checkParameter(context);
        try {
            InputStream inStream = context.openFileInput(str);
            Bitmap bmap;
            try {
                bmap = BitmapFactory.decodeStream(inStream);
                Builder2 builder = new Builder2();
                builder.setGateway((ApiGateway) ServiceLocator5.getService(16475));
                File filesDir = context.getFilesDir();
                Preconditions2.checkNotNull(filesDir);
                builder.setPath(filesDir, str);
                builder.buildFile().delete();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableHelper.closeAndSuppress(inStream, th);
                    throw th2;
                }
            }
            // Closes only on the success path; the catch above already closes on failure.
            if (inStream != null) {
                inStream.close();
            }
            return bmap;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Dumps every current root view with ViewDumper, starting at depth 0. The result is a Bundle
     * holding the dumps in a "root_views" list. With no root views, or a null collection, the list
     * is empty rather than absent.
     */
    private final Bundle captureViewHierarchy() {
        Collection rootViews = new RootViewCollector(0).collectRootViews();
        Collection views = CollectionFactory.newArrayList();
        if (rootViews != null) {
            Iterator it = rootViews.iterator();
            while (it.hasNext()) {
                views.add(((RootViewEntry) it.next()).view);
            }
        }
        ViewDumper dumper = (ViewDumper) ServiceLocator6.getService(this.viewTreeDumper);
        Bundle result = CollectionFactory.newBundle();
        ArrayList rootDumps = ArrayListFactory.newArrayList(views.size());
        Iterator it2 = views.iterator();
        while (it2.hasNext()) {
            View view = (View) it2.next();
            Preconditions2.checkElementIndex(view, 0);
            rootDumps.add(ViewDumper.dumpView(view, dumper, 0));
        }
        result.putParcelableArrayList("root_views", rootDumps);
        return result;
    }

    public static final BugReportLogger getLogger(final ShareMenuHandler shareMenuHandler) {
        return (BugReportLogger) ServiceLocator6.getService(shareMenuHandler.bugReportLogger);
    }

    /**
     * Submits the callable to the background executor first, so the work runs whether or not a
     * dialog can be shown, then returns that same future. The dialog title is the app label from
     * PackageManager. An empty label or NameNotFoundException falls back to a string resource; for
     * example, an app label of "" uses the resource text.
     */
    public static final ListenableFuture showProgressDialog(final Context context, final ShareMenuHandler shareMenuHandler, final Callable callable, final long j) {
        String applicationName;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            Preconditions2.checkNotNull(applicationInfo);
            CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
            Preconditions2.checkNotNull(applicationLabel);
            applicationName = applicationLabel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Logger4.logError("BugReporter", e.getMessage(), e);
            applicationName = null;
        }
        String appName = applicationName;
        if (appName == null || appName.length() == 0) {
            appName = context.getString(2132019943);
        }
        String message = shareMenuHandler.context.getResources().getString(2132019930);
        ListenableFuture listenableFutureSubmit = ThreadViewHelper.submitCallable((ListeningExecutorService) ServiceLocator6.getService(shareMenuHandler.backgroundExecutor), callable);
        // Pairs the future with the report id and a boot-relative start time from
        // RealtimeSinceBootClock, which wall-clock changes do not affect.
        final ProgressState state = new ProgressState(shareMenuHandler, listenableFutureSubmit, j, RealtimeSinceBootClock.A00.now());
        final ProgressListener callback = new ProgressListener(state, 0);
        final ProgressDialogFragment indeterminateDialog = ProgressDialogFragment.newInstance(message, -1, 0, true, true);
        Dialog dialog = indeterminateDialog.getDialogIfCreated();
        if (dialog != null) {
            dialog.setTitle(appName);
        }
        // The title is written into the fragment arguments as well, because getDialogIfCreated is
        // null until the dialog exists and the setTitle call above is then skipped.
        indeterminateDialog.requireArguments().putString("title", appName.toString());
        indeterminateDialog.callback = callback;
        final BugReporterProgressDialog genDialog = new BugReporterProgressDialog(0);
        Bundle args = CollectionFactory.newBundle();
        args.putString("title", appName);
        args.putString("message", message);
        args.putString("tag", "generation");
        genDialog.setArguments(args);
        genDialog.A00 = new Function1Holder2(state);
        // The progress dialog is shown, and "spinner_shown" logged, only when a FragmentManager
        // can be found for the context; otherwise the task runs with no visible progress.
        FragmentManager fragmentManager = FragmentLookup.findFragmentManager(context);
        if (fragmentManager != null) {
            genDialog.A1d(fragmentManager, "bug_report_in_progress", true);
            getLogger(shareMenuHandler).markStep(j, "spinner_shown");
        }
        ProgressCallback callback2 = new ProgressCallback(context, genDialog, 0);
        // ProgressCallback gets the shown dialog and the context and is run on the callback
        // executor when the future finishes.
        FutureCallbacks.addCallback(shareMenuHandler.callbackExecutor, callback2, listenableFutureSubmit);
        return listenableFutureSubmit;
    }

    /**
     * Resolves a name from the current navigation's screen name and surface. It keeps the result
     * only when it is non-null and does not start with "BugReport", so opening the reporter does
     * not replace the real endpoint. The cached value is returned, and it may be null.
     */
    private final String resolveEndpoint() {
        NavigationEvent2 navigationEvent2Navigation = ((NavigationLogger) ((ClickPointLogger) ServiceLocator6.getService(this.endpointResolver)).provider.get()).navigationSource.getNavigation();
        String strResolve = ScreenNameResolver.resolve(navigationEvent2Navigation.screenName, navigationEvent2Navigation.surface);
        if (strResolve != null && !StringUtils.startsWith(strResolve, "BugReport")) {
            this.endpointName = strResolve;
        }
        return this.endpointName;
    }

    /**
     * Prefers the current screen unless it is a bug reporter screen. When the cached name is null,
     * "empty" or "unknown", it falls back to resolveEndpoint, with "" when that is null, and
     * caches the result. For example, current "BugReportActivity" with cached "Thread" returns
     * "Thread", and cached "unknown" with no endpoint returns "".
     */
    public static final String resolveScreenName(final ShareMenuHandler shareMenuHandler) {
        String currentScreenName = AppInfoHolder.getCurrentScreen();
        if (!StringUtils.startsWith(currentScreenName, "BugReport")) {
            shareMenuHandler.currentScreenName = currentScreenName;
        }
        String str = shareMenuHandler.currentScreenName;
        if (str == null || str.equals("empty") || "unknown".equals(str)) {
            str = shareMenuHandler.resolveEndpoint();
            if (str == null) {
                str = "";
            }
            shareMenuHandler.currentScreenName = str;
        }
        return str == null ? "" : str;
    }

    /**
     * Builds an AttachmentCollector from the session in the lazily created component, the registry
     * handler and an event logger. It collects the request's screenshots plus the references from
     * collectReferencedViews, and returns the attachments the collector produces.
     */
    public static ArrayList collectAttachments(Context context, BugReportParams bugReportParams, ShareMenuHandler shareMenuHandler) {
        LazyValue3 lazyValueCreate = LazyFactory2.create(new Unregister(context, 0));
        Handler handler = (Handler) ServiceRegistry.get(16407);
        ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(98315);
        UserSessionProvider2.getSession((ComponentResult2) lazyValueCreate.getValue());
        FbUserSession fbUserSessionA00 = UserSessionProvider2.getSession((ComponentResult2) lazyValueCreate.getValue());
        ReportCallbacks reportCallbacks = new ReportCallbacks(0);
        NoOpHolder noOpHolder = new NoOpHolder(0);
        EventLoggerProvider errorReporter10 = (EventLoggerProvider) colorSchemeProvider2.get();
        AttachmentSource attachmentSource = new AttachmentSource(context, fbUserSessionA00, errorReporter10);
        AttachmentCollector attachmentCollector = new AttachmentCollector(handler, fbUserSessionA00, noOpHolder, attachmentSource, reportCallbacks);
        return attachmentCollector.collect(context, bugReportParams.screenshots, shareMenuHandler.collectReferencedViews(bugReportParams));
    }

    /**
     * Returns the request's remote attachments first, with an empty list when they are null,
     * followed by the weak reference of each collected FlushResult that has one.
     */
    private final ArrayList collectReferencedViews(BugReportParams bugReportParams) {
        Collection values = MessagingHelpers2.valuesOf(this.collectedData);
        AbstractCollection abstractCollectionNewArrayList = CollectionFactory.newArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            WeakReference reference = ((FlushResult) it.next()).reference;
            if (reference != null) {
                abstractCollectionNewArrayList.add(reference);
            }
        }
        Iterable iterable = bugReportParams.remoteAttachments;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        return ListUtils.concat(iterable, abstractCollectionNewArrayList);
    }

    /**
     * Temporarily permits disk reads on the calling thread under StrictMode. The previous policy
     * is restored in finally, even if decoding throws. A path that fails to decode is reported and
     * skipped, so the result can be shorter than the input and is not index-aligned with it.
     */
    public static final List readScreenshotFiles(List list) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            ArrayList abstractCollectionNewArrayList = CollectionFactory.newArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BugReportAttachment bugReportAttachment = (BugReportAttachment) it.next();
                String str = bugReportAttachment.A04;
                Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str, new BitmapFactory.Options());
                if (bitmapDecodeFile == null) {
                    ErrorLogger2.report(StringUtils2.concatStrings("BugReporter.", "readRemoteScreenShotFile"), StringUtils2.concatStrings("BitmapFactory.decodeFile returned null for path: ", str), null, MapFactory2.newEmptyMap());
                    bitmapDecodeFile = null;
                }
                if (bitmapDecodeFile != null) {
                    abstractCollectionNewArrayList.add(bitmapDecodeFile);
                }
            }
            return abstractCollectionNewArrayList;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Looks up the first three tags from FragmentTagHolder in this manager. It adds debug info
     * from any match that is a DebugInfoHolder, then recurses into each match's child manager with
     * the same tags. Depth is bounded only by how deeply fragments are nested.
     */
    private final void collectFragmentDebugInfo(FragmentManager fragmentManager, FbUserSession fbUserSession, ImmutableMap.Builder builder) {
        if (fragmentManager != null) {
            String[] tags = FragmentTagHolder.tags;
            for (int i = 0; i < 3; i++) {
                Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag(tags[i]);
                if (fragmentFindFragmentByTag instanceof DebugInfoHolder) {
                    addComponentDebugInfo((DebugInfoHolder) fragmentFindFragmentByTag, builder);
                }
                if (fragmentFindFragmentByTag != null) {
                    collectFragmentDebugInfo(fragmentFindFragmentByTag.getChildFragmentManager(), fbUserSession, builder);
                }
            }
        }
    }

    private final void generateReport(final FbUserSession fbUserSession, final BugReportParams bugReportParams, final String str, final long j) {
        // The guard makes generation one-shot per handler; a second request on the same instance
        // is ignored without logging.
        if (this.started) {
            return;
        }
        this.started = true;
        ReportStateHolder reportStateHolder = this.reportStateHolder;
        // Generation is starting, so the report stored by the chooser path is discarded under the
        // holder's lock.
        synchronized (reportStateHolder) {
            reportStateHolder.pending = null;
        }
        boolean fromChooser = bugReportParams.fromChooser;
        // The chooser path already snapshots keyboard state before showing its menu. It is taken
        // here only for direct requests, so the snapshot reflects the screen before any menu.
        if (!fromChooser) {
            KeyboardStateTracker keyboardTracker = KeyboardStateTracker.INSTANCE;
            Activity activity = (Activity) ActivityCaster.castTo((Context) bugReportParams.contextRef.get(), Activity.class);
            View decorView;
            Window window;
            if (activity != null && (window = activity.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            keyboardTracker.snapshotKeyboardState(decorView);
        }
        final BugReportConfig config = (BugReportConfig) ServiceLocator6.getService(this.bugReportFlags);
        String str2 = bugReportParams.endpoint;
        // launchBugReport fills endpoint before calling here, so this fallback only covers params
        // that still lack one.
        final String strResolveScreenName = str2 == null ? resolveScreenName(this) : str2;
        ProviderSnapshot snapshot = this.performanceLoggerProvider.provider;
        PerformanceLoggerProvider performanceLoggerProvider = (PerformanceLoggerProvider) snapshot.get();
        final BugReportSource source = bugReportParams.source;
        Preconditions2.checkNotNullValue(source);
        ThreadViewHelper.annotateAndReport(PerformanceLoggerProvider.getLogger(performanceLoggerProvider).markEventBuilder(30539800, "bug_report_start"), "source", source.description);
        TraceHandle traceHandle = bugReportParams.traceHandle;
        // The request's own trace handle and every pending handle are moved to STARTED before data
        // collection begins.
        if (traceHandle != null) {
            traceHandle.target.stateTracker.setState(ReportState.STARTED);
        }
        for (TraceHandle pendingHandle : (List<TraceHandle>) this.pendingCallbacks.getAll()) {
            if (pendingHandle != null) {
                pendingHandle.target.stateTracker.setState(ReportState.STARTED);
            }
        }
        // Refreshes collectedData. On the chooser path the registry was already drained by the
        // earlier collection, so this call sees only sources registered since then.
        collectAdditionalData(bugReportParams);
        final Map map = bugReportParams.extraData;
        Preconditions2.checkNotNullValue(map);
        // endpointV2 is overwritten with a fresh resolveEndpoint result, which can be null.
        map.put("endpointV2", resolveEndpoint());
        // The client report id is logged as the decimal text of the numeric id, for example 42
        // becomes "42".
        getLogger(this).logParam(j, "client_bugreport_id", String.valueOf(j));
        ImmutableMap.Builder mapBuilder = ProviderFactory.newMapBuilder();
        // While this mobile config flag is on, activity and fragment debug info is skipped and the
        // per-source qplData and filter keys are left empty.
        boolean zIsEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36313707969846149L);
        Reference contextRef = bugReportParams.contextRef;
        final Context context = (Context) contextRef.get();
        if (!zIsEnabled) {
            DebugInfoHolder debugInfoHolder = (DebugInfoHolder) ActivityCaster.castTo(context, DebugInfoHolder.class);
            if (debugInfoHolder != null) {
                addComponentDebugInfo(debugInfoHolder, mapBuilder);
            }
            FragmentManager fragmentManagerFindFragmentManager = FragmentLookup.findFragmentManager(context);
            if (fragmentManagerFindFragmentManager != null) {
                collectFragmentDebugInfo(fragmentManagerFindFragmentManager, fbUserSession, mapBuilder);
            }
        }
        Bundle viewHierarchy = null;
        if (context != null) {
            Activity activityFindActivity = (Activity) ActivityCaster.castTo(context, Activity.class);
            if (activityFindActivity != null) {
                Intent intent = activityFindActivity.getIntent();
                // Intent extras are recorded as the Bundle's string form only when the context is
                // an Activity whose intent has extras.
                if (intent != null && intent.getExtras() != null) {
                    String string = String.valueOf(intent.getExtras());
                    mapBuilder.put(StringTable12.lookupString(256), string);
                }
            }
        }
        final HatchKitTab analyticsTagProvider = (HatchKitTab) ActivityCaster.castTo(context, HatchKitTab.class);
        if (analyticsTagProvider != null) {
            // A failing analytics tag lookup is reported and the report continues without that
            // key.
            try {
                mapBuilder.put("activity_analytics_tag", analyticsTagProvider.getAnalyticsTag());
            } catch (Exception e) {
                ErrorLogger2.report(StringUtils2.concatStrings("BugReporter.", "addActivityAnalyticsInfo"), "failed to get analytics name", e, MapFactory2.newEmptyMap());
            }
        }
        // The injected UI providers are applied first, then the set from ServiceLocator3, all into
        // the same builder.
        addUiExtraData(fbUserSession, mapBuilder, this.uiExtraDataProviders);
        java.util.Set set = ServiceLocator3.getSet(332);
        Preconditions2.checkNotNull(set);
        addUiExtraData(fbUserSession, mapBuilder, set);
        final ImmutableMap immutableMapBuildImmutableMap = ThreadViewHelper.buildImmutableMap(mapBuilder);
        // Attachments, screenshots and the view hierarchy are gathered only for an Activity or
        // ShareTarget context; otherwise viewHierarchy stays null.
        if (ActivityCaster.castTo(context, Activity.class) != null || ActivityCaster.castTo(context, ShareTarget.class) != null) {
            // Screenshots are captured here only for direct requests, because the chooser path
            // captures them before its menu appears.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227557071148L) && !fromChooser && context != null) {
                ServiceLocator6.ensureOpen(this.screenshotCapturer);
                ArrayList collectedAttachments = collectAttachments(context, bugReportParams, this);
                bugReportParams.attachments.addAll(collectedAttachments);
            }
            List list = bugReportParams.screenshotPaths;
            if (list != null) {
                bugReportParams.attachments.addAll(readScreenshotFiles(list));
            }
            // A hierarchy captured before the chooser was shown is preferred, so the dump does not
            // include the menu itself.
            viewHierarchy = bugReportParams.viewHierarchy;
            if (viewHierarchy == null) {
                viewHierarchy = captureViewHierarchy();
            }
        }
        // The request's own extraData map is placed last in the list of maps merged below.
        final List listSingletonList = Collections.singletonList(map);
        final Collection collectionValuesOf = MessagingHelpers2.valuesOf(this.collectedData);
        final AbstractCollection abstractCollectionMutableCopy = ListCopier2.copyMutable(collectionValuesOf);
        Iterator it = collectionValuesOf.iterator();
        while (it.hasNext()) {
            abstractCollectionMutableCopy.add(((FlushResult) it.next()).extraData);
        }
        final ArrayList arrayListConcat = ListUtils.concat(abstractCollectionMutableCopy, listSingletonList);
        java.util.Set set2 = this.componentDataProviders;
        AbstractCollection collectionNewArrayList = CollectionFactory.newArrayList();
        for (SessionMapProvider sessionMapProvider : (java.util.Set<SessionMapProvider>) set2) {
            ImmutableMap sessionMap = sessionMapProvider.buildSessionMap(fbUserSession);
            if (sessionMap != null) {
                collectionNewArrayList.add(sessionMap);
            }
        }
        // Maps are merged in this order: session maps from componentDataProviders, then the
        // collected-data items, then the request's extraData. The entries are copied in that order
        // into a LinkedHashMap sized from their total count.
        Collection collectionConcat = ListUtils.concat(collectionNewArrayList, arrayListConcat);
        List listEntryIteratorOf = CollectionFactory.newArrayList();
        Iterator it2 = collectionConcat.iterator();
        while (it2.hasNext()) {
            CollectionUtils.addAll(((Map) it2.next()).entrySet(), listEntryIteratorOf);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(ListCopier2.totalSize(listEntryIteratorOf));
        Iterator it3 = listEntryIteratorOf.iterator();
        while (it3.hasNext()) {
            StringConcat.putEntry(linkedHashMap, CollectionFactory.nextElement(it3));
        }
        // A mutable copy is made so that the session id, the anonymous user override and the
        // fragment keys can be added after the merge.
        final AbstractMap extraDataMerged = new LinkedHashMap(linkedHashMap);
        final Map qplData;
        if (zIsEnabled) {
            qplData = MapFactory2.newEmptyMap();
        } else {
            // Builds source name to FlushResult.qplData, keeping the insertion order of
            // collectedData.
            AbstractMap collected = this.collectedData;
            AbstractMap qplDataByName = MapSizing.newMap(collected.size());
            Iterator entries = CollectionFactory.entryIterator(collected);
            while (entries.hasNext()) {
                Map.Entry entry = CollectionFactory.nextElement(entries);
                qplDataByName.put(entry.getKey(), ((FlushResult) entry.getValue()).qplData);
            }
            qplData = ImmutableMap.copyOf(qplDataByName);
        }
        extraDataMerged.put("analytics_session_id", AnalyticsLoggerProvider.forSession(fbUserSession).getSessionId());
        // Anonymous reports replace any merged userId with "0".
        if (bugReportParams.anonymous) {
            extraDataMerged.put("userId", "0");
        }
        ArrayList listNewArrayList = CollectionFactory.newArrayList();
        FragmentManager fragmentManagerFindFragmentManager2 = FragmentLookup.findFragmentManager((Context) contextRef.get());
        if (fragmentManagerFindFragmentManager2 != null) {
            List fragments = fragmentManagerFindFragmentManager2.getFragments();
            Preconditions2.checkNotNull(fragments);
            if (!fragments.isEmpty()) {
                for (Object fragment : fragments) {
                    // getCanonicalName is null for anonymous and local classes, so such fragments
                    // are left out of the list.
                    String canonicalName = fragment.getClass().getCanonicalName();
                    if (canonicalName != null) {
                        // Takes the class name's segments after splitting on dots and drops
                        // trailing empty segments. The last remaining segment is kept, so
                        // "a.b.ThreadFragment" yields "ThreadFragment". A name with no non-empty
                        // segment yields nothing.
                        List listSplit = new StringSplitter("\\.").split(canonicalName, 0);
                        // Drop trailing empty segments of the split class name
                        List trimmedParts = EmptyList.INSTANCE;
                        if (!listSplit.isEmpty()) {
                            ListIterator listIterator = ProviderFactory.listIteratorAtEnd(listSplit);
                            while (listIterator.hasPrevious()) {
                                if (IteratorUtils.previousLength(listIterator) != 0) {
                                    trimmedParts = ListUtils.subList(listSplit, listIterator);
                                    break;
                                }
                            }
                        }
                        String[] strArrToStringArray = CollectionFactory.toStringArray(trimmedParts, 0);
                        int length = strArrToStringArray.length;
                        if (length != 0) {
                            String str3 = strArrToStringArray[length - 1];
                            // Excludes the bug reporter's own menu fragment and one other name
                            // from the string table, so the reporter UI does not appear as the
                            // user's screen.
                            if (!StringTable7.getString(39).equals(str3) && !"BugReporterMenuBottomSheetDialogFragment".equals(str3)) {
                                listNewArrayList.add(str3);
                            }
                        }
                    }
                }
            }
        }
        ContextUtil.logActiveFragments(listNewArrayList, "fragments_active_during_rageshake", extraDataMerged);
        // The top fragment is the last kept name in getFragments order; a fixed message is stored
        // when none were kept.
        extraDataMerged.put("top_fragment_during_rageshake", !listNewArrayList.isEmpty() ? listNewArrayList.get(CollectionFactory.lastIndex(listNewArrayList)) : "No fragments active during RageShake.");
        final ImmutableSet filterKeys;
        if (zIsEnabled) {
            filterKeys = ImmutableSet.of();
        } else {
            // The filter keys are the union of the request's base keys and every non-null
            // keysFilter from the collected results; the set collapses duplicates.
            ImmutableSet baseKeys = bugReportParams.filterKeys;
            Preconditions2.checkNotNullValue(baseKeys);
            Collection results = MessagingHelpers2.valuesOf(this.collectedData);
            AbstractCollection keySets = CollectionFactory.newArrayList();
            Iterator it4 = results.iterator();
            while (it4.hasNext()) {
                ImmutableSet keysFilter = ((FlushResult) it4.next()).keysFilter;
                if (keysFilter != null) {
                    keySets.add(keysFilter);
                }
            }
            ArrayList flattenedKeys = CollectionFlattener.flatten(keySets);
            Preconditions2.checkParameter(flattenedKeys);
            Preconditions2.checkCollectionNotNull(baseKeys);
            java.util.Set mergedKeys = ListUtils.toMutableSet(flattenedKeys);
            CollectionUtils.addAll(baseKeys, mergedKeys);
            filterKeys = ImmutableSet.copyOf(mergedKeys);
            Preconditions2.checkNotNull(filterKeys);
        }
        PerformanceLoggerProvider performanceLogger = (PerformanceLoggerProvider) snapshot.get();
        EventBuilder eventBuilderAnnotate = PerformanceLoggerProvider.getLogger(performanceLogger).markEventBuilder(30539800, "generate_start").annotate(StringTable7.getString(278), j);
        String string2 = StringTable7.getString(112);
        ThreadViewHelper.annotateAndReport(eventBuilderAnnotate.annotate(string2, str), "source", source.description);
        // The marker instance key is the report id modulo one million, so it fits an int. For
        // example, id 42001234567 gives 234567. Two ids that differ by a multiple of one million
        // share a key.
        int i = (int) (j % 1000000L);
        PerformanceLoggerProvider.getLogger(performanceLogger).markerStart(30545646, i);
        PerformanceLoggerProvider.getLogger(performanceLogger).markerAnnotate(30545646, i, "source", source.description);
        PerformanceLoggerProvider.getLogger(performanceLogger).markerAnnotate(30545646, i, string2, str);
        final FlowLogger flowLogger = (FlowLogger) ServiceLocator6.getService(this.flowLogger);
        final long flowId = FlowLogger.newFlowId(flowLogger, j);
        // The prepare point is marked only if the flow derived from the report id is still
        // ongoing.
        if (FlowLogger.getTracker(flowLogger).isOngoingFlow(flowId)) {
            FlowLogger.getTracker(flowLogger).flowMarkPoint(flowId, "prepare_report_start");
        }
        if (str != null) {
            ServiceLocator6.ensureOpen(this.prepareMarker);
            Preconditions2.checkStringNotNull(source.description);
        }
        // ReportTask captures every input gathered above, so the collection state held by this
        // handler is no longer needed by the task.
        final ReportTask reportTask = new ReportTask(viewHierarchy, fbUserSession, bugReportParams, this, config, immutableMapBuildImmutableMap, filterKeys, str, strResolveScreenName, qplData, extraDataMerged, j);
        ListenableFuture future;
        // A progress dialog needs a live context. Without showProgress or a context, the task is
        // submitted straight to the background executor.
        if (bugReportParams.showProgress && context != null) {
            future = showProgressDialog(context, this, reportTask, j);
        } else {
            future = ((ListeningExecutorService) ServiceLocator6.getService(this.backgroundExecutor)).submit(reportTask);
            Preconditions2.checkResultNotNull(future);
        }
        final ReportCompletion completion = new ReportCompletion(fbUserSession, bugReportParams, this, config, str, j);
        // The completion callback is attached in both branches and runs on the callback executor.
        FutureCallbacks.addCallback(this.callbackExecutor, completion, future);
    }

    /**
     * Merges each provider's map into the builder. A null map is skipped. A throwing provider is
     * reported with its name, and the remaining providers still run.
     */
    public static final void addUiExtraData(FbUserSession fbUserSession, ImmutableMap.Builder builder, java.util.Set set) {
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ExtraDataProvider extraDataProvider = (ExtraDataProvider) it.next();
            try {
                ImmutableMap extraData = extraDataProvider.getExtraData(fbUserSession);
                if (extraData != null) {
                    builder.putAll(extraData);
                }
            } catch (Exception e) {
                ErrorLogger2.report(StringUtils2.concatThreeStrings("BugReporter.", "addExtraDataFromUI.", extraDataProvider.getName()), "failed to get extra data from UI thread", e, MapFactory2.newEmptyMap());
            }
        }
    }

    /**
     * Replaces collectedData, then asks every registered source for a FlushResult keyed by its
     * name. A null result is skipped, and a later source with the same name overwrites an earlier
     * one. A failure in one source is reported with that source's name; a failure reading the
     * registry is reported with no name. The registry is cleared in finally, so each registration
     * is collected at most once.
     */
    private final void collectAdditionalData(BugReportParams bugReportParams) {
        this.collectedData = CoroutineUtils.newLinkedHashMap();
        try {
            List listAll = this.collectorRegistry.getAll();
            Preconditions2.checkNotNull(listAll);
            Iterator itIteratorOf = ContinuationHelper.iteratorOf(listAll);
            while (itIteratorOf.hasNext()) {
                BugReportTraceSource bugReportTraceSource = (BugReportTraceSource) itIteratorOf.next();
                try {
                    FlushResult flushResultCollect = bugReportTraceSource.collect(bugReportParams);
                    if (flushResultCollect != null) {
                        this.collectedData.put(bugReportTraceSource.getName(), flushResultCollect);
                    }
                } catch (Exception e) {
                    reportCollectionFailure(bugReportTraceSource.getName(), e);
                }
            }
        } catch (Exception e2) {
            reportCollectionFailure(null, e2);
        } finally {
            this.collectorRegistry.clear();
        }
    }

    /**
     * Copies the holder's debug map into the builder. A null map adds nothing, and an exception is
     * reported instead of aborting the report.
     */
    public static final void addComponentDebugInfo(DebugInfoHolder debugInfoHolder, ImmutableMap.Builder builder) {
        try {
            Map debugInfo = debugInfoHolder.getDebugInfo();
            if (debugInfo != null) {
                builder.putAll(debugInfo);
            }
        } catch (Exception e) {
            ErrorLogger2.report(StringUtils2.concatStrings("BugReporter.", "addComponentDebugInfo"), "failed to get debug info", e, MapFactory2.newEmptyMap());
        }
    }

    /**
     * Logs the exception, then sends a failure event carrying the exception text and, when known,
     * the failing source's name as "listener".
     */
    private final void reportCollectionFailure(String str, Exception exc) {
        Logger4.logException("BugReporter", exc, "Failed to collect additional data");
        AbstractMap abstractMapMapOf = MapFactory2.mapOf(Pair2.of("exception", exc.toString()));
        if (str != null) {
            abstractMapMapOf.put("listener", str);
        }
        EventLogger8.logEvent((EventLogger8) ServiceLocator6.getService(this.eventLogger), "BUG_REPORT_ADDITIONAL_DATA_COLLECTION_FAILED", abstractMapMapOf);
    }

    /**
     * The report id is the timestamp override when given, otherwise the next value from the id
     * generator. A session id is generated only when the request has none. A DEFAULT source is
     * reported as unexpected, but the report still proceeds.
     */
    public void startBugReporter(BugReportParams bugReportParams) {
        String strSessionId;
        Preconditions2.checkParameter(bugReportParams);
        Number number = bugReportParams.timestampOverride;
        long jLongValue = number != null ? number.longValue() : ((AttachmentFiles) ServiceLocator6.getService(this.bugReportIdGenerator)).nextTimestamp();
        String str = bugReportParams.sessionId;
        if (str == null) {
            ServiceLocator6.ensureOpen(this.bugReportIdGenerator);
            strSessionId = AttachmentFiles.newSessionId();
        } else {
            strSessionId = str;
        }
        if (bugReportParams.source == BugReportSource.DEFAULT) {
            String strConcatStrings = StringUtils2.concatStrings("BugReporter.", "startBugReporter");
            Map mapNewEmptyMap = MapFactory2.newEmptyMap();
            ErrorLogger2.report(strConcatStrings, "Unexpected default bug report source. All bug reporting entry points should be explicitly defined.", null, mapNewEmptyMap);
        }
        launchBugReport(bugReportParams, strSessionId, jLongValue);
    }

    public final void launchBugReport(final BugReportParams bugReportParams, final String str, final long j) {
        Preconditions2.checkArgNotNull(bugReportParams);
        FbUserSession currentSession = SessionHelper.getCurrentSession();
        ProviderSnapshot flagsSnapshot = this.bugReportFlags.provider;
        // The request's chooserEnabled is kept only when config enables the chooser for this
        // session; otherwise the null Boolean from CollectionFactory is used.
        Boolean chooserEnabled = ((BugReportConfig) flagsSnapshot.get()).isChooserEnabled(currentSession) ? bugReportParams.chooserEnabled : CollectionFactory.nullBooleanValue();
        Boolean showChooser = bugReportParams.showChooser;
        // An explicit showChooser on the request wins over the config default.
        boolean zBooleanValue = showChooser != null ? showChooser.booleanValue() : ((BugReportConfig) flagsSnapshot.get()).isDefaultEnabled();
        long startTime = bugReportParams.startTimeMs;
        // A start time of 0 means unset and is replaced by the current wall-clock time.
        long j2 = startTime == 0L ? System.currentTimeMillis() : startTime;
        String endpoint = bugReportParams.endpoint;
        // Missing endpoints are filled from resolveScreenName, which never returns null, so every
        // later copy of the params carries an endpoint.
        String str2 = endpoint == null ? resolveScreenName(this) : endpoint;
        BugReportParamsBuilder bugReportParamsBuilder = BugReportParams.toBuilder(bugReportParams);
        bugReportParamsBuilder.chooserEnabled = chooserEnabled;
        bugReportParamsBuilder.setFlag(zBooleanValue);
        bugReportParamsBuilder.startTimeMs = j2;
        bugReportParamsBuilder.endpoint = str2;
        final BugReportParams v1 = new BugReportParams(bugReportParamsBuilder);
        BugReportLogger startLogger = getLogger(this);
        BugReportSource source = bugReportParams.source;
        Preconditions2.checkNotNullValue(source);
        // The start log gets the caller's original endpoint, which may be null, not the resolved
        // name.
        startLogger.logStart(source, str, endpoint, j);
        // Only a normalized showChooser of true takes the chooser path; false or null falls
        // through to generating at once with v1.
        if (Boolean.valueOf(true).equals(v1.showChooser)) {
            BugReportParamsBuilder bugReportParamsBuilder2 = BugReportParams.toBuilder(v1);
            bugReportParamsBuilder2.setFlag(false);
            // v2 is v1 with setFlag(false); every later copy derives from it.
            final BugReportParams v2 = new BugReportParams(bugReportParamsBuilder2);
            PerformanceLoggerProvider performanceLogger = (PerformanceLoggerProvider) ServiceLocator6.getService(this.performanceLoggerProvider);
            BugReportSource chooserSource = v2.source;
            Preconditions2.checkNotNullValue(chooserSource);
            ThreadViewHelper.annotateAndReport(PerformanceLoggerProvider.getLogger(performanceLogger).markEventBuilder(30539800, "chooser_start"), "source", chooserSource.description);
            Reference reference = v2.contextRef;
            Context context2 = (Context) reference.get();
            KeyboardStateTracker keyboardTracker = KeyboardStateTracker.INSTANCE;
            Activity activity = (Activity) ActivityCaster.castTo(context2, Activity.class);
            View decorView;
            Window window;
            if (activity != null && (window = activity.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            // Keyboard state is captured before any menu is drawn; generateReport skips this step
            // for requests marked fromChooser.
            keyboardTracker.snapshotKeyboardState(decorView);
            ((EventLogger8) ServiceLocator6.getService(this.eventLogger)).logEventType(FlowEventName.RAP_BEGIN_FLOW);
            ProviderSnapshot preferencesSnapshot = this.preferencesProvider.provider;
            FbSharedPreferences preferences = CoroutineUtils.getPreferences(preferencesSnapshot);
            PrefKey shownKey = ChooserPrefKeys.shownKey;
            Preconditions2.checkInstanceNotNull(shownKey);
            // When the chooser-shown preference is set and the spinner state is not YES, both the
            // shown and dismissed keys are removed.
            if (preferences.getBoolean(shownKey, false) && TriState.YES != ServiceLocator6.getService(this.spinnerState)) {
                FbSharedPreferences preferences1 = CoroutineUtils.getPreferences(preferencesSnapshot);
                ImmutableSet immutableSetOf = ImmutableSet.of(shownKey, ChooserPrefKeys.dismissedKey);
                Preconditions2.checkNotNull(immutableSetOf);
                preferences1.removeKeys(immutableSetOf);
            }
            BugReportLogger paramLogger = getLogger(this);
            String anonymousValue = String.valueOf(v2.anonymous);
            String anonymousKey = StringTable7.getString(316);
            paramLogger.logParam(j, anonymousKey, anonymousValue);
            Map map = v2.extraData;
            Preconditions2.checkNotNullValue(map);
            map.put("endpointV2", resolveEndpoint());
            BugReportParamsBuilder bugReportParamsBuilder3 = BugReportParams.toBuilder(v2);
            // Both branches refresh collectedData. With the screenshot flag on and a live context,
            // attachments are collected now, before the menu covers the screen, and are added to a
            // list created on the builder when it has none.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227557071148L) && !v2.fromChooser) {
                collectAdditionalData(v2);
                Context context4 = (Context) reference.get();
                if (context4 != null) {
                    ServiceLocator6.ensureOpen(this.screenshotCapturer);
                    ArrayList collectedAttachments = collectAttachments(context4, v2, this);
                    List attachments = bugReportParamsBuilder3.attachments;
                    if (attachments == null) {
                        attachments = CollectionFactory.newArrayList();
                        bugReportParamsBuilder3.attachments = attachments;
                    }
                    attachments.addAll(collectedAttachments);
                }
            } else {
                collectAdditionalData(v2);
            }
            // Marking fromChooser makes generateReport skip its keyboard snapshot and screenshot
            // capture. The view dump taken here is the one it later prefers.
            bugReportParamsBuilder3.fromChooser = true;
            bugReportParamsBuilder3.viewHierarchy = captureViewHierarchy();
            bugReportParamsBuilder3.sessionStartTime = ((ActivitySessionTracker) ServiceLocator6.getService(this.sessionTracker)).getSessionStart();
            BugReportParams v3 = new BugReportParams(bugReportParamsBuilder3);
            ReportStateHolder reportStateHolder = this.reportStateHolder;
            // A shallow copy of the collected map. collectedData is replaced rather than mutated
            // by later collections, so this snapshot keeps the pre-menu results.
            LinkedHashMap linkedHashMap = new LinkedHashMap(this.collectedData);
            System.currentTimeMillis();
            synchronized (reportStateHolder) {
                // A pending report is stored only when there is a session id; without one, any
                // earlier pending report is cleared.
                if (str == null) {
                    reportStateHolder.pending = null;
                } else {
                    // Each stored report gets the next counter value, which is also passed to its
                    // eviction task.
                    long j3 = reportStateHolder.counter + 1L;
                    reportStateHolder.counter = j3;
                    BugReportParamsBuilder bugReportParamsBuilder4 = BugReportParams.toBuilder(v3);
                    Bundle bundle = v3.viewHierarchy;
                    // The pending copy holds its own Bundle copy of the view dump made with
                    // BundleUtil.copy, or null when there is no dump.
                    bugReportParamsBuilder4.viewHierarchy = bundle != null ? BundleUtil.copy(bundle, ReportStateHolder.BUNDLE_KEY) : null;
                    BugReportParams v4 = new BugReportParams(bugReportParamsBuilder4);
                    PendingReport pendingReport = new PendingReport();
                    pendingReport.params = v4;
                    pendingReport.extra = linkedHashMap;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    reportStateHolder.pending = pendingReport;
                    // Drop the pending report after an hour
                    PendingReportEviction eviction = new PendingReportEviction(reportStateHolder, j3, 0);
                    ((Handler) reportStateHolder.handlerLazy.getValue()).postDelayed(new RunnableAdapter(eviction), 3600000L);
                }
            }
            ImmutableList options = ((BugReportConfig) flagsSnapshot.get()).getOptions(currentSession, null);
            Preconditions2.checkNotNull(options);
            FragmentManager fragmentManager = FragmentLookup.findFragmentManager(context2);
            ConfigContext config = MobileConfigProvider.getConfig();
            ProviderSnapshot chooserFlagSnapshot = this.chooserFlagProvider.provider;
            // Unless one of these config overrides forces the menu, the menu is skipped when there
            // are no options, or when the only option's identifier equals ChooserOption's constant
            // while the chooser flag is unset.
            if ((!CollectionFactory.isFlagSet(chooserFlagSnapshot.get()) || !CoroutineUtils.isEnabled(config, 36314021502131584L)) && !CoroutineUtils.isEnabled(config, 36312071592481074L)) {
                if (options.isEmpty()) {
                    generateReport(currentSession, v3, str, j);
                    return;
                }
                if (options.size() == 1) {
                    String str3 = ChooserOption.A04;
                    String str4 = ((ChooserOption) options.get(0)).A03;
                    if ((str4 == null ? "" : str4).equals(str3) && !CollectionFactory.isFlagSet(chooserFlagSnapshot.get())) {
                        generateReport(currentSession, v3, str, j);
                        return;
                    }
                }
            }
            // Without a FragmentManager no menu can be shown, so the report is generated directly.
            if (fragmentManager != null) {
                ProviderSnapshot menuConfigSnapshot = ThreadViewHelper.getLazy(this.chooserMenuConfig);
                // If a menu with this tag is already showing, nothing new is shown or generated,
                // and the pending report stays stored.
                if (fragmentManager.findFragmentByTag("bug_reporter_chooser") == null) {
                    Bundle args = CollectionFactory.newBundle();
                    args.putString("report_a_problem_url", ((BugReportConfig) flagsSnapshot.get()).getReportAProblemUrl());
                    args.putBoolean(anonymousKey, v3.anonymous);
                    args.putString("source", v3.source.name());
                    args.putLong(StringTable7.getString(321), j);
                    args.putString(StringTable7.getString(112), str);
                    args.putString("endpoint", v3.endpoint);
                    MenuVariant menuVariant = (MenuVariant) ServiceLocator6.getService(((MenuConfig) menuConfigSnapshot.get()).service);
                    BackPressHandler2 dialog;
                    // The plain ChooserFragment with the option list is used unless either config
                    // flag or the menu variant selects the bottom sheet fragment, which receives
                    // the params instead.
                    if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227556940074L) && !CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227557267757L) && !MenuVariant.isEnabled(menuVariant)) {
                        Bundle chooserArgs = CollectionFactory.newBundle();
                        chooserArgs.putParcelableArrayList("CHOOSER_OPTIONS", ArrayListFactory.copyOf(options));
                        ChooserFragment chooserFragment = new ChooserFragment();
                        dialog = chooserFragment;
                        dialog.setArguments(chooserArgs);
                        chooserFragment.A00 = v3;
                    } else {
                        MessengerBugReporterMenuBottomSheetDialogFragment bottomSheet = new MessengerBugReporterMenuBottomSheetDialogFragment();
                        dialog = bottomSheet;
                        bottomSheet.A0J = v3;
                    }
                    dialog.setArguments(args);
                    // Both menu variants use the same tag, which is the one checked above to avoid
                    // showing two menus.
                    dialog.showDialog(fragmentManager, "bug_reporter_chooser", true);
                    dialog.setDismissListener(v3.dismissListener);
                    getLogger(this).markMenuShown(j, "bug_report_menu");
                    BugReportLogger menuLogger = getLogger(this);
                    MenuConfig menuConfig = (MenuConfig) menuConfigSnapshot.get();
                    ServiceLocator6.ensureOpen(menuConfig.openProvider);
                    MenuVariant menuVariant2 = (MenuVariant) ServiceLocator6.getService(menuConfig.service);
                    // The version test repeats the variant choice above: "m4a" is logged for the
                    // bottom sheet and a string-table value for the plain chooser.
                    menuLogger.logParam(j, "menu_version", !CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227556940074L) && !CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342156227557267757L) && !MenuVariant.isEnabled(menuVariant2) ? StringTable5.lookupString(83) : "m4a");
                }
                return;
            }
            generateReport(currentSession, v3, str, j);
            return;
        }
        // The direct path generates with the normalized params v1 and skips the chooser data
        // collection.
        generateReport(currentSession, v1, str, j);
    }
}
