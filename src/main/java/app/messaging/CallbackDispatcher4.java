/*
 * Routes the success or failure of an asynchronous result to one of many unrelated handlers,
 * chosen by an integer kind fixed at construction. Each instance holds two context objects whose
 * types depend on the kind: usually the owning screen, view model or fetcher, and a callback,
 * future or state holder to notify. Instances are registered on a ListenableFuture through
 * addCallback or FutureCallbacks, and the future's completion then drives onSuccess or onFailure
 * on the given executor. Kinds that parse GraphQL results walk nullable trees and fall back to
 * null, false or empty lists when any level is missing. Kind 16 also creates a kind-17 instance of
 * this class to handle the live location subscription it opens.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.msys.thread.customization.theme.creation.CustomThemeCreationFragment;
import com.facebook.messaging.msys.thread.customization.theme.fragment.ThemeCustomizationPickerFragment;
import com.facebook.messaging.newfriendbump.bottomsheet.turnonupsell.NewFriendBumpTurnOnUpsellBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Future callback whose behaviour on success and failure is chosen by {@link #kind}.
 */
public final class CallbackDispatcher4 implements FutureCallback2 {

    /**
     * Selects the branch taken in both onSuccess and onFailure. A kind with no case in a method
     * falls to that method's default branch, which behaves differently in the two methods.
     */
    public final int kind;
    /**
     * First context object for the kind, cast in each branch to whatever that kind expects. The
     * three-argument constructor fills it from its second argument, not its first.
     */
    public final Object primary;
    /**
     * Second context object, often the callback or result holder to notify. The three-argument
     * constructor fills it from its first argument, so the arguments are stored in swapped order.
     */
    public final Object secondary;

    /**
     * Stores the arguments swapped: arg becomes secondary and arg2 becomes primary. Callers such
     * as create(listener, manager, 17) depend on this, so the kind-17 branch finds the manager in
     * primary and the listener in secondary.
     */
    public CallbackDispatcher4(Object arg, Object arg2, int kind) {
        this.kind = kind;
        this.primary = arg2;
        this.secondary = arg;
    }

    /**
     * Builds the kind-37 handler for a list screen. The adapter is read from the host's
     * RecyclerView now, not when the result arrives, so an adapter set on the view later is not
     * updated, and a null adapter here makes the success branch skip the list update.
     */
    public CallbackDispatcher4(ListHostFragment host) {
        this.kind = 37;
        this.primary = host;
        RecyclerView view = host.recyclerView;
        this.secondary = view.getAdapter();
    }

    /**
     * Same as the three-argument constructor, including its swapped storage of arg and arg2.
     */
    public static CallbackDispatcher4 create(Object arg, Object arg2, int kind) {
        return new CallbackDispatcher4(arg, arg2, kind);
    }

    /**
     * Wraps a new dispatcher of the given kind and registers it on the future through
     * FutureCallbacks, so the chosen handler runs on the supplied executor once the future
     * completes.
     */
    public static void addCallback(ListenableFuture future, Object arg, Object arg2, Executor executor, int kind) {
        FutureCallbacks.addCallback(new CallbackDispatcher4(arg, arg2, kind), future, executor);
    }

    /**
     * Handles a failed future. Branches that only set tag and log break out of the switch to the
     * single logFailure call at the end; every other branch returns on its own. Kinds 3, 12, 13,
     * 22, 36 and 37 have no case here, so the default branch drops their failures without logging.
     */
    @Override
    public void onFailure(Throwable arg) {
        String tag;
        String log;
        BaseSheetFragment dialog;
        Boolean result;
        QuickPerformanceLogger logger;
        int markerId;
        Handler handler;
        Runnable runnable;
        boolean flag;
        Function1 function;
        Function1 callback;
        Object value;
        EventData3 future;
        Boolean futureValue;
        switch (kind) {
            case 0:
                // Logs only while the shared flag is still set and the failure is not a
                // cancellation, so a cancelled lookup, or one whose flag was cleared, fails
                // silently.
                if (((BooleanFlag) secondary).element && !(arg instanceof CancellationException)) {
                    tag = "MobiClawConsentSheet";
                    log = "Failed to resolve Messenger group avatar";
                    break;
                }
                return;
            case 1:
                {
                    BooleanSettingFetcher fetcher = (BooleanSettingFetcher) primary;
                    // On failure the setting is cached as false and false is delivered to the
                    // holder in secondary, so both the cache and the waiting caller get a definite
                    // value instead of null.
                    result = Preconditions2.falseValue();
                    BooleanSettingFetcher.setCachedValue(fetcher, result);
                    ResultDelivery.deliver(secondary, result);
                    return;
                }
            case 2:
                {
                    BooleanSettingLoader loader = (BooleanSettingLoader) primary;
                    // Same fallback as kind 1, applied to the loader's cache instead of the
                    // fetcher's.
                    result = Preconditions2.falseValue();
                    BooleanSettingLoader.setCachedValue(loader, result);
                    ResultDelivery.deliver(secondary, result);
                    return;
                }
            case 4:
                tag = "SuggestedReplyConfigFetcher";
                log = "Failed to fetch suggested reply config";
                break;
            case 5:
            case 6:
                {
                    // The poster is taken from the view model's provider so the summary state is
                    // set through it rather than written to the LiveData directly.
                    LiveDataPoster threadSummaryPoster = SpacingFactory.getPoster(((ThreadSummaryViewModel) primary).posterProvider);
                    MutableLiveData data = (MutableLiveData) secondary;
                    // Posts a summary state flagged as failed. The success branch for kinds 5 and
                    // 6 posts the same object type with the two flags inverted, so observers tell
                    // the outcomes apart only by these booleans.
                    ThreadSummaryData threadsummarydata = new ThreadSummaryData(0);
                    threadsummarydata.succeeded = false;
                    threadsummarydata.failed = true;
                    ThreadSettingsHelpers.postThreadSummary(data, threadSummaryPoster, threadsummarydata);
                    return;
                }
            case 7:
                logger = ServiceLocator7.getLogger(((CallStartFragment) primary).loggerProvider);
                markerId = 1072839188;
                // Ends the call-start performance marker with the failure action code and then
                // releases the resource held in secondary. The success branch ends the same marker
                // with a different code, so each outcome closes the marker once.
                logger.markerEnd(markerId, (short) 3);
                MessagingUtils.release(secondary);
                return;
            case 8:
                logger = ServiceLocator7.getLogger(((CallJoinFragment) primary).loggerProvider);
                // Mirrors kind 7 for joining a call, ending the join marker with the failure code
                // before releasing the held resource.
                markerId = 1072839062;
                logger.markerEnd(markerId, (short) 3);
                MessagingUtils.release(secondary);
                return;
            case 9:
                {
                    CommunityCallback communityCallback = (CommunityCallback) secondary;
                    Looper mainLooper = Looper.getMainLooper();
                    // Delivers null on the main thread: directly when the current thread already
                    // runs the main looper, otherwise by posting a runnable to a Handler bound to
                    // that looper. The success branch uses the same two paths with the loaded
                    // community.
                    if (AnimationUtils2.isCurrentLooper(mainLooper)) {
                        communityCallback.onCommunityLoaded(null);
                        return;
                    }
                    handler = new Handler(mainLooper);
                    runnable = new CommunityNullRunnable(communityCallback);
                    handler.post(runnable);
                    return;
                }
            case 10:
                {
                    FetchResultCallback resultCallback = (FetchResultCallback) secondary;
                    Looper mainLooper = Looper.getMainLooper();
                    // Same main-thread delivery as kind 9, reporting a null fetch result to the
                    // callback.
                    if (AnimationUtils2.isCurrentLooper(mainLooper)) {
                        resultCallback.onResult(null);
                        return;
                    }
                    handler = new Handler(mainLooper);
                    runnable = new FetchNullRunnable(resultCallback);
                    handler.post(runnable);
                    return;
                }
            case 11:
                // Reports false to the callback; the success branch reports whether a non-null
                // value arrived, so false covers both failure and an empty result.
                flag = false;
                function = (Function1) secondary;
                CallHelpers.invokeWith(flag, function);
                return;
            case 14:
            case 20:
                {
                    // Kinds 14 and 20 hand the fallback object in primary to the callback when the
                    // lookup fails, the same value they fall back to on some successful results.
                    callback = (Function1) secondary;
                    value = primary;
                    callback.invoke(value);
                    return;
                }
            case 15:
                // Releases primary on both outcomes; only a failure also asks the owning screen in
                // secondary to refresh.
                MessagingUtils.release(primary);
                ThreadHostFragment.refresh(((BackgroundHolder) secondary).owner);
                return;
            case 16:
                // Kind 16 fails its error callback when the thread key lookup fails, and kind 17
                // does so when the subscription opened by kind 16 fails; both find the same
                // listener in secondary.
                ErrorCallback2.failWithError((ErrorCallback2) secondary, "Failed to resolve threadKey.");
                return;
            case 17:
                ErrorCallback2.failWithError((ErrorCallback2) secondary, "Live location session subscription failure");
                return;
            case 18:
                tag = "MarketplaceNavigationUtil";
                log = "Error fetching marketplace thread data";
                break;
            case 19:
                {
                    // Logs a soft error with the throwable's message, using an empty string when
                    // the message is null, and then reports true to the callback in secondary.
                    String logTag = ((NotificationSettingsLoader) primary).logTag;
                    String message = arg.getMessage();
                    Logger4.logSoftError(logTag, arg,
                            StringLocaleUtil.concat("Error loading notification settings async: ", message == null ? "" : message));
                    function = (Function1) secondary;
                    flag = true;
                    CallHelpers.invokeWith(flag, function);
                    return;
                }
            // Clears the toggle's enabled flag; the success branch also clears it, after applying
            // the fetched value.
            case 21:
                ((ToggleState3) secondary).enabled = false;
                return;
            case 23:
                {
                    CustomThemeCreationFragment fragment = (CustomThemeCreationFragment) primary;
                    dialog = fragment;
                    ThemeCreationRequest request = (ThemeCreationRequest) secondary;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                    // Acts only while the fragment is active, not yet finished, and this callback
                    // belongs to the request still pending, compared by reference. Results for a
                    // replaced or abandoned request are ignored.
                    if (fragment.active && !fragment.finished && fragment.pendingRequest == request) {
                        // Marks the flow finished and clears the pending request and callback
                        // before doing any other work, so a second completion for the same request
                        // fails the guard above.
                        fragment.finished = true;
                        ThemeCreationCallback pendingCallback = fragment.pendingCallback;
                        fragment.pendingRequest = null;
                        fragment.pendingCallback = null;
                        // A cancellation ends the flow as system-cancelled and closes the sheet
                        // without the error toast.
                        if (arg instanceof CancellationException) {
                            CustomThemeCreationFragment.cancelFlow(fragment, "system_cancelled");
                            dialog.dismissSheet();
                            return;
                        }
                        // The theme id is read from the request's AtomicReference separately
                        // before each of the two reports.
                        AtomicReference reference = request.themeId;
                        Object firstId = reference.get();
                        CustomThemeCreationFragment.failFlow(fragment, (String) firstId, arg);
                        Object secondId = reference.get();
                        CustomThemeCreationFragment.reportCropFailure(fragment, (String) secondId, arg);
                        // The toast needs the callback captured before it was cleared above; with
                        // no pending callback only the sheet is closed.
                        if (pendingCallback != null) {
                            ((ToastHelper) ServiceLocator7.get(pendingCallback.host.toasterProvider)).show(pendingCallback.anchor, 2132021994);
                        }
                        dialog.dismissSheet();
                        return;
                    }
                    return;
                }
            case 24:
                {
                    // Logs, then shows an error in the parent fragment's view, which stays null
                    // when the picker has no parent. The null-theme path in onSuccess repeats
                    // these same steps.
                    Logger4.logFailure("ThemeCustomizationPickerFragment", "Msys: Failed to fetched theme", arg);
                    ThemeCustomizationPickerFragment fragment = (ThemeCustomizationPickerFragment) primary;
                    dialog = fragment;
                    ThemeErrorPresenter errorPresenter = (ThemeErrorPresenter) ServiceLocator7.get(fragment.errorPresenterProvider);
                    Fragment mParentFragment = dialog.mParentFragment;
                    View view = null;
                    if (mParentFragment != null) {
                        view = mParentFragment.getView();
                    }
                    MigColorScheme scheme = fragment.colorScheme;
                    // A missing colour scheme throws instead of showing an unstyled error.
                    if (scheme == null) {
                        ColorSchemeChecks.throwMissingColorScheme();
                        throw ExceptionFactory.createAndThrow();
                    }
                    errorPresenter.showError(view, scheme);
                    // Dismisses only while the fragment is still added, so a sheet that has
                    // already been removed is left alone.
                    if (dialog.isAdded()) {
                        dialog.dismissSheet();
                        return;
                    }
                    return;
                }
            case 25:
                tag = "NewFriendBumpTurnOnUpsellBottomSheetFragment";
                log = "Failed to update New Friend Bump setting";
                break;
            case 26:
                {
                    callback = (Function1) secondary;
                    // Failure yields the shared empty list, the same value the success branch uses
                    // when the response has no fields.
                    value = EmptyList2.INSTANCE;
                    callback.invoke(value);
                    return;
                }
            // Same empty-list fallback as kind 26, delivered through a ListCallback instead of a
            // function.
            case 27:
                ((ListCallback) secondary).onItems(EmptyList2.INSTANCE);
                return;
            case 28:
                tag = "MissedCallFollowUpSeenUseCase";
                log = "Failed to mark missed-call follow-up as seen";
                break;
            case 29:
                {
                    Function1 onResolveFailed = (Function1) secondary;
                    // Without a failure callback the error is rethrown wrapped in a
                    // RuntimeException carrying the original cause, so it surfaces from this
                    // callback instead of being dropped.
                    if (onResolveFailed == null) {
                        throw new RuntimeException("Resolve thread key failed", arg);
                    }
                    onResolveFailed.invoke(arg);
                    return;
                }
            case 30:
                {
                    ErrorReporter4 errorReporter4 = (ErrorReporter4) ServiceLocator7.get(((StatusPogUseCase) primary).errorReporterProvider);
                    result = null;
                    // logError may return no report, in which case the throwable is not attached;
                    // null is delivered either way so the waiting side still completes.
                    ErrorReporter2 report = errorReporter4.logError("search_viewer_thread_key_failed", "StatusPogUseCase", null, null);
                    if (report != null) {
                        report.setThrowable(arg);
                        report.report();
                    }
                    ResultDelivery.deliver(secondary, result);
                    return;
                }
            case 31:
                {
                    // Even after a failed fetch the tab is given content: a view built by the tab
                    // content factory from the colour scheme and the tab's finder key. Both the
                    // content interface and the scheme must be set, or this throws.
                    Logger4.logFailure("SharedTabHostFragment", "Failed to fetch content", arg);
                    SharedMediaViewModel sharedMediaViewModel = (SharedMediaViewModel) primary;
                    TabContentInterface tabContentInterface = sharedMediaViewModel.tabContentInterface;
                    if (tabContentInterface == null) {
                        NullChecks.throwNPE("tabContentInterface");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String finderKey = ((TabInfo) secondary).finderKey;
                    MigColorScheme scheme = sharedMediaViewModel.colorScheme;
                    if (scheme == null) {
                        ColorSchemeChecks.throwMissingColorScheme();
                        throw ExceptionFactory.createAndThrow();
                    }
                    SharedMediaViewModel.showContent(tabContentInterface.delegate.factory.createContent(scheme, finderKey), sharedMediaViewModel);
                    return;
                }
            case 32:
                {
                    // The entry point label comes from secondary: any non-zero number gives
                    // SOCIAL_INBOX and zero gives INBOX_HSCROLL, the same mapping the success
                    // branch uses. The exception is then set on the future in primary.
                    Logger4.logException("SocialInboxGraphQLFetcher",
                            StringLocaleUtil.concat("fetch result type=Failure exception entryPoint=",
                            ((Number) secondary).intValue() != 0 ? "SOCIAL_INBOX" : "INBOX_HSCROLL"), arg);
                    ((EventData3) primary).setException(arg);
                    return;
                }
            case 33:
            case 34:
                {
                    // Kinds 33 and 34 complete the future with null instead of an exception, so
                    // waiters see an unresolved key as a missing value; on success they fall to
                    // the default branch and set the raw result.
                    Logger4.logException("ThreadKeyUtil", "Unable to resolve threadKey", arg);
                    future = (EventData3) primary;
                    futureValue = null;
                    future.set(futureValue);
                    return;
                }
            case 35:
                {
                    PagedListViewModel viewModel = (PagedListViewModel) primary;
                    // Failure only moves the load state to ERROR; items, offset and snackbar state
                    // keep their values.
                    SpacingFactory.getPoster(viewModel.posterProvider).post(viewModel.loadState, MediaManagerMode.ERROR);
                    return;
                }
            case 38:
                {
                    PairCallback pairCallback = (PairCallback) secondary;
                    // A null callback means no one is waiting, so the failure is ignored;
                    // otherwise both values are reported as null.
                    if (pairCallback != null) {
                        pairCallback.invoke(null, null);
                        return;
                    }
                    return;
                }
            case 39:
                {
                    Executor executor = ServiceLocator7.getExecutor(((SuggestionFetcher) primary).executorProvider);
                    PairCallback pairCallback = (PairCallback) secondary;
                    // The failure is handed to the fetcher's executor, so the callback runs on the
                    // same executor as in the success branch.
                    executor.execute(new SuggestionsFailureRunnable(arg, pairCallback));
                    return;
                }
            // Tells the summary callback the fetch failed; the success branch uses the same call
            // when the summary is incomplete.
            case 40:
                ((SummaryCallback) secondary).onFailed();
                return;
            case 41:
                {
                    // Logs a soft error, reports the failure to the prefetch logger and completes
                    // the future with false, the same value a partial prefetch success produces.
                    Logger4.logSoftError("i18n_IFbResourcesPreparerImpl", arg, "Unexpected failure waiting for prefetch result");
                    ((PrefetchLogger) ((ResourcesPreparer) secondary).listenerProvider.get()).logFailure(arg);
                    future = (EventData3) primary;
                    futureValue = Preconditions2.falseValue();
                    future.set(futureValue);
                    return;
                }
            default:
                return;
        }
        // Shared logging for the branches that only chose a tag and message: kinds 0, 4, 18, 25
        // and 28.
        Logger4.logFailure(tag, log, arg);
    }

    /**
     * Handles a successful future whose result type depends on the kind. Kinds 1, 2 and 11 break
     * out of the switch to invoke their callback with a computed boolean at the end; kinds with no
     * case here, such as 33 and 34, pass the raw result to MessagingUtils.setResult on primary.
     */
    @Override
    public void onSuccess(final Object arg) {
        ThreadKey threadKey;
        ThreadOpener opener;
        FbUserSession session;
        ThreadViewMode mode;
        String str;
        BaseSheetFragment dialog;
        Boolean result;
        Function1 function;
        boolean flag;
        int markerId;
        QuickPerformanceLogger logger;
        switch (kind) {
            case 0:
                // The value is stored only while the shared flag is set; a null result is logged
                // as a warning but is still stored.
                if (((BooleanFlag) secondary).element) {
                    if (arg == null) {
                        Logger4.logWarning("MobiClawConsentSheet", "Messenger group avatar resolution returned no target");
                    }
                    ((MutableStateHolder2) primary).setValue(arg);
                    return;
                }
                return;
            case 1:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    GraphQlTree modelValue;
                    TreeJNI tree;
                    // Walks the result, its cached model and the setting subtree; a null at any
                    // level leaves the cached value null rather than false.
                    if (graphQlResult != null && (modelValue = MessagingUtils.getCachedValue(graphQlResult)) != null
                            && (tree = modelValue.getCachedNullableTree(-258368781, SettingTree.class, -558424478))
                            != null) {
                        result = MessagingUtils.readFlag(tree);
                    } else {
                        result = null;
                    }
                    // The possibly null value is cached, while the callback receives the boolean
                    // computed from it by isTrueEquals.
                    BooleanSettingFetcher.setCachedValue((BooleanSettingFetcher) primary, result);
                    function = (Function1) secondary;
                    flag = MessagingUtils2.isTrueEquals(result);
                    break;
                }
            case 2:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    GraphQlTree modelValue;
                    TreeJNI tree;
                    if (graphQlResult != null && (modelValue = MessagingUtils.getCachedValue(graphQlResult)) != null
                            && (tree = modelValue.getCachedNullableTree(-150902662, LoaderSettingTree.class, -1121628817))
                            != null) {
                        result = MessagingUtils.readFlag(tree);
                    } else {
                        result = null;
                    }
                    // Same parsing as kind 1, against the loader's own subtree and cache.
                    BooleanSettingLoader.setCachedValue((BooleanSettingLoader) primary, result);
                    function = (Function1) secondary;
                    flag = MessagingUtils2.isTrueEquals(result);
                    break;
                }
            case 3:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    if (graphQlResult != null) {
                        ChannelSettingsFragment settingsFragment = (ChannelSettingsFragment) primary;
                        View view = (View) secondary;
                        ChannelConfigResponse response = (ChannelConfigResponse) graphQlResult.getModel();
                        ChannelSettings channelSettings;
                        ImmutableList newPatchedList;
                        // A missing response or settings object leaves the list null, which still
                        // binds three empty sections below.
                        if (response != null && (channelSettings = response.getChannelSettings()) != null) {
                            newPatchedList = channelSettings.getChannelConfigs();
                        } else {
                            newPatchedList = null;
                        }
                        ArrayList dailyConfigs = Preconditions2.newArrayList();
                        ArrayList weeklyConfigs = Preconditions2.newArrayList();
                        ArrayList monthlyConfigs = Preconditions2.newArrayList();
                        if (newPatchedList != null) {
                            // Configs without a channel id are skipped; for the rest a null text
                            // becomes an empty string.
                            Iterator it = CallHelpers.iteratorOf(newPatchedList);
                            while (it.hasNext()) {
                                GraphQLSBStandaloneMessagingChannelConfigType configType = (GraphQLSBStandaloneMessagingChannelConfigType) it.next();
                                if (configType.getChannelId() != null) {
                                    String channelId = configType.getChannelId();
                                    GraphQlStandaloneMessagingOptInStatus optInStatus = configType.getOptInStatus();
                                    String text = configType.getText();
                                    GraphQlStandaloneMessagingFrequencyLevel frequencyLevel = configType.getFrequencyLevel();
                                    if (channelId == null) {
                                        channelId = "";
                                    }
                                    if (text == null) {
                                        text = "";
                                    }
                                    GraphQlStandaloneMessagingOptInStatus stopMessages = GraphQlStandaloneMessagingOptInStatus.STOP_MESSAGES;
                                    GraphQlStandaloneMessagingFrequencyLevel daily = GraphQlStandaloneMessagingFrequencyLevel.DAILY;
                                    boolean isEnabled = true;
                                    // A config is enabled unless its opt-in status is
                                    // STOP_MESSAGES; any other status, including null, counts as
                                    // enabled.
                                    if (optInStatus == stopMessages) {
                                        isEnabled = false;
                                    }
                                    // Each config goes into the list matching its frequency level,
                                    // and a config with any other or null level is dropped. For
                                    // example a WEEKLY config with status STOP_MESSAGES becomes a
                                    // disabled entry in the weekly list.
                                    if (frequencyLevel == daily) {
                                        SBStandaloneMessagingChannelConfig config = new SBStandaloneMessagingChannelConfig();
                                        config.enabled = isEnabled;
                                        config.text = text;
                                        config.channelId = channelId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        dailyConfigs.add(config);
                                    }
                                    if (frequencyLevel == GraphQlStandaloneMessagingFrequencyLevel.WEEKLY) {
                                        SBStandaloneMessagingChannelConfig config = new SBStandaloneMessagingChannelConfig();
                                        config.enabled = isEnabled;
                                        config.text = text;
                                        config.channelId = channelId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        weeklyConfigs.add(config);
                                    }
                                    if (frequencyLevel == GraphQlStandaloneMessagingFrequencyLevel.MONTHLY) {
                                        SBStandaloneMessagingChannelConfig config = new SBStandaloneMessagingChannelConfig();
                                        config.enabled = isEnabled;
                                        config.text = text;
                                        config.channelId = channelId;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        monthlyConfigs.add(config);
                                    }
                                }
                            }
                        }
                        // All three sections are bound for every non-null result, including empty
                        // ones.
                        settingsFragment.bindChannelSection(view, "DAILY", dailyConfigs);
                        settingsFragment.bindChannelSection(view, "WEEKLY", weeklyConfigs);
                        settingsFragment.bindChannelSection(view, "MONTHLY", monthlyConfigs);
                        return;
                    }
                    return;
                }
            case 4:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    if (graphQlResult != null) {
                        SuggestedReplyConfigResponse response = (SuggestedReplyConfigResponse) graphQlResult.getModel();
                        if (response != null) {
                            SuggestedReplyConfigContainer container = response.getConfigContainer();
                            // Needs both the config container and its config; if either is missing
                            // the listener is not called.
                            if (container != null && container.getConfig() != null) {
                                SuggestedReplyConfigContainer enabledContainer = response.getConfigContainer();
                                SuggestedReplyConfigNode enabledConfig = enabledContainer.getConfig();
                                boolean enabled = enabledConfig.isEnabled();
                                SuggestedReplyConfigContainer delayContainer = response.getConfigContainer();
                                SuggestedReplyConfigNode delayConfig = delayContainer.getConfig();
                                // The delay arrives in seconds and the listener takes
                                // milliseconds, so 3 becomes 3000. The long literal makes the
                                // multiplication use long arithmetic.
                                long delayMillis = delayConfig.getDelaySeconds() * 1000L;
                                ((SuggestedReplyConfigListener) primary).onConfigFetched(delayMillis, enabled);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case 5:
            case 6:
                {
                    LiveDataPoster threadSummaryPoster = SpacingFactory.getPoster(((ThreadSummaryViewModel) primary).posterProvider);
                    MutableLiveData data = (MutableLiveData) secondary;
                    ThreadSummaryData threadsummarydata = new ThreadSummaryData(0);
                    // Posts the same summary type as the failure branch, with succeeded set and
                    // failed cleared.
                    threadsummarydata.succeeded = true;
                    threadsummarydata.failed = false;
                    ThreadSettingsHelpers.postThreadSummary(data, threadSummaryPoster, threadsummarydata);
                    return;
                }
            case 7:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    // The held resource is released before the result is read, so it is freed even
                    // if parsing throws.
                    MessagingUtils.release(secondary);
                    GraphQlTree modelValue = MessagingUtils.getCachedValue(graphQlResult);
                    GraphQlTree mutationTree;
                    GraphQlTree noticeTree;
                    // Looks for a notice under the mutation result. When one exists the marker
                    // ends with one action code and a dialog shows the notice's title and
                    // description; otherwise the marker ends with the plain success code.
                    if (modelValue != null && (mutationTree = CoroutineUtils.getChildTree(modelValue, CallStartMutationResult.class, 1832975701, -1652619266)) != null) {
                        noticeTree = CoroutineUtils.getChildTree(mutationTree, CallStartNotice.class, 96784904, -1453375435);
                    } else {
                        noticeTree = null;
                    }
                    markerId = 1072839188;
                    CallStartFragment fragment = (CallStartFragment) primary;
                    logger = ServiceLocator7.getLogger(fragment.loggerProvider);
                    if (noticeTree != null) {
                        logger.markerEnd(1072839188, (short) 87);
                        String title = noticeTree.getCachedNullableString(-1857640538);
                        String description = noticeTree.getDescription();
                        DialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeBuilder(MessagingHelpers.getFragmentContext(fragment), fragment.colorScheme);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(description);
                        dialogBuilder.setPositiveButton(CallStartDialogListener.INSTANCE, 2132022580);
                        ViewHelpers.showDialog(dialogBuilder);
                        return;
                    }
                    logger.markerEnd(markerId, (short) 2);
                    return;
                }
            case 8:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    // Mirrors kind 7 for joining a call, with its own marker, mutation result and
                    // notice types.
                    MessagingUtils.release(secondary);
                    GraphQlTree modelValue = MessagingUtils.getCachedValue(graphQlResult);
                    GraphQlTree mutationTree;
                    GraphQlTree noticeTree;
                    if (modelValue != null && (mutationTree = CoroutineUtils.getChildTree(modelValue, CallJoinMutationResult.class, 1297160512, -255988595)) != null) {
                        noticeTree = CoroutineUtils.getChildTree(mutationTree, CallJoinNotice.class, 96784904, 1120438193);
                    } else {
                        noticeTree = null;
                    }
                    markerId = 1072839062;
                    CallJoinFragment fragment = (CallJoinFragment) primary;
                    logger = ServiceLocator7.getLogger(fragment.loggerProvider);
                    if (noticeTree != null) {
                        logger.markerEnd(1072839062, (short) 87);
                        String title = noticeTree.getCachedNullableString(-1857640538);
                        String description = noticeTree.getDescription();
                        DialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeBuilder(MessagingHelpers.getFragmentContext(fragment), fragment.colorScheme);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(description);
                        dialogBuilder.setPositiveButton(CallJoinDialogListener.INSTANCE, 2132022580);
                        ViewHelpers.showDialog(dialogBuilder);
                        return;
                    }
                    logger.markerEnd(markerId, (short) 2);
                    return;
                }
            case 9:
                {
                    Community community = (Community) arg;
                    CommunityCallback communityCallback = (CommunityCallback) secondary;
                    Looper mainLooper = Looper.getMainLooper();
                    // Delivers the loaded community on the main thread, directly or through a
                    // posted runnable, as the failure branch does with null.
                    if (AnimationUtils2.isCurrentLooper(mainLooper)) {
                        communityCallback.onCommunityLoaded(community);
                        return;
                    }
                    new Handler(mainLooper).post(new CommunityDeliverRunnable(community, communityCallback));
                    return;
                }
            case 10:
                {
                    FetchResult fetchResult = (FetchResult) arg;
                    FetchResultCallback resultCallback = (FetchResultCallback) secondary;
                    Looper mainLooper = Looper.getMainLooper();
                    // Same main-thread delivery for the fetch result, directly when already on the
                    // main looper or through a posted runnable.
                    if (AnimationUtils2.isCurrentLooper(mainLooper)) {
                        resultCallback.onResult(fetchResult);
                        return;
                    }
                    new Handler(mainLooper).post(new FetchResultRunnable(fetchResult, resultCallback));
                    return;
                }
            case 11:
                // Only a non-null value is posted to the result LiveData, and the callback is told
                // whether one arrived. For a null result the LiveData keeps its previous value and
                // the callback gets false.
                if (arg != null) {
                    OptionalResultViewModel viewModel = (OptionalResultViewModel) primary;
                    SpacingFactory.getPoster(viewModel.posterProvider).post(viewModel.resultData, arg);
                }
                function = (Function1) secondary;
                flag = Preconditions2.isNotNull(arg);
                break;
            case 12:
                threadKey = (ThreadKey) arg;
                // A null key opens nothing. The opener is resolved from the Context in secondary,
                // and the thread opens for the session in primary in guardian-chat mode with a
                // source string naming this blocking screen.
                if (threadKey != null) {
                    opener = (ThreadOpener) MessagingUtils2.resolveFromContext((Context) secondary, 115324);
                    session = (FbUserSession) primary;
                    mode = ThreadViewMode.FC_CHAT_WITH_GUARDIAN;
                    str = "FC Chat with guardian from Daily Time Limits blocking screen";
                    opener.openThread(session, threadKey, null, mode, str);
                    return;
                }
                return;
            case 13:
                threadKey = (ThreadKey) arg;
                // Same as kind 12 except for the source string naming the scheduled-breaks screen.
                if (threadKey != null) {
                    opener = (ThreadOpener) MessagingUtils2.resolveFromContext((Context) secondary, 115324);
                    session = (FbUserSession) primary;
                    mode = ThreadViewMode.FC_CHAT_WITH_GUARDIAN;
                    str = "FC Chat with guardian from Scheduled Breaks blocking screen";
                    opener.openThread(session, threadKey, null, mode, str);
                    return;
                }
                return;
            // Invokes the callback with the result, or with the fallback in primary when the
            // result is null, so a null result looks the same to the callback as a failure.
            case 14:
                {
                    ((Function1) secondary).invoke(arg == null ? primary : arg);
                    return;
                }
            case 15:
                // Success only releases primary; the owner refresh happens on failure alone.
                MessagingUtils.release(primary);
                return;
            case 16:
                {
                    Number number = (Number) arg;
                    // A null thread key opens no subscription and does not report an error.
                    if (number != null) {
                        LiveLocationManager manager = (LiveLocationManager) primary;
                        long longValue = number.longValue();
                        LiveLocationListener listener = (LiveLocationListener) secondary;
                        GraphQlSubscriber subscriber = (GraphQlSubscriber) ServiceLocator.getInstance(manager.subscriberProvider, 163918);
                        // The numeric key becomes the thread_key input as its decimal string, so
                        // 1234 becomes "1234", and that input is set on the parameters under data.
                        String threadKeyString = String.valueOf(longValue);
                        CallInputObject input = GraphQlHelpers.newCallInput(GraphQlCallInput.inputFactory, threadKeyString, "thread_key");
                        GraphQlQueryParamSet paramSet = GraphQlHelpers.newParamSet(input, null, "session_id");
                        GraphQlQueryParamSet.setInput(input, paramSet, "data");
                        SubscriptionRequest request = GraphQlHelpers.newSubscriptionRequest(paramSet,
                                new SubscriptionQuery(LiveLocationUpdateTree.class, "E2EELiveLocationUpdateSubscribeData",
                                "e2ee_live_location_update_subscribe", 1068198027, 2463288811L, 2463288811L));
                        // Subscription events go to a kind-17 dispatcher. Because create swaps its
                        // arguments, that instance has the manager in primary and the listener in
                        // secondary, matching what the kind-17 branches read.
                        CallbackDispatcher4 subscriptionCallback = create(listener, manager, 17);
                        InlineExecutor executor = InlineExecutor.INSTANCE;
                        // The handle returned by subscribe is kept on the manager.
                        manager.subscription = subscriber.subscribe(request, new LiveLocationUpdateHandler(listener), subscriptionCallback, executor);
                        return;
                    }
                    return;
                }
            case 17:
                {
                    GraphQlTree updateRoot = (GraphQlTree) arg;
                    // Updates without the location node are ignored. The node is read twice, and
                    // the second read is still checked, so a missing value throws a required-value
                    // error.
                    if (updateRoot.getCachedNullableTree(765758397, LiveLocationUpdateNode.class, 1472309494) != null) {
                        LiveLocationUpdate locationUpdate = (LiveLocationUpdate) updateRoot.getCachedNullableTree(765758397, LiveLocationUpdateNode.class, 1472309494);
                        if (locationUpdate == null) {
                            throw Preconditions2.requiredValueError("Required value was null.");
                        }
                        GraphQlTree updateTree = (GraphQlTree) locationUpdate;
                        // When the int field read with this key is zero, the manager stores a
                        // 0.0,0.0 location with time 0 for the update's session key, and the
                        // listener is not called.
                        if (updateTree.getIntValue(709285912) == 0) {
                            String sessionKey = updateTree.getCachedNullableString(1379332622);
                            if (sessionKey == null) {
                                throw Preconditions2.requiredValueError("Required value was null.");
                            }
                            LiveLocationManager.updateLocation((LiveLocationManager) primary, "0.0,0.0", sessionKey, 0L);
                            return;
                        }
                        LiveLocationManager manager = (LiveLocationManager) primary;
                        // Updates whose key is already in activeSessions go straight to the
                        // listener; others are posted to the manager wrapped in a kind-20
                        // LambdaDispatcher.
                        boolean containsKey = manager.activeSessions.containsKey(updateTree.getCachedNullableString(1661853540));
                        Object listener = secondary;
                        if (containsKey) {
                            LiveLocationManager.handleUpdate((LiveLocationListener) listener, manager, locationUpdate);
                            return;
                        }
                        LiveLocationManager.post(manager, LambdaDispatcher.create(listener, locationUpdate, manager, 20));
                        return;
                    }
                    return;
                }
            case 18:
                {
                    MarketplaceThreadData data = (MarketplaceThreadData) arg;
                    // Needs both the thread data and its listing id. The navigator gets an app URI
                    // and a web URI, each formatted with the id and the same referral surface.
                    if (data != null) {
                        String itemId = data.listingId;
                        if (itemId != null) {
                            MarketplaceNavigator navigator = (MarketplaceNavigator) primary;
                            FbUserSession userSession = (FbUserSession) secondary;
                            String appUri = StringFormatUtil.formatStrLocaleSafe("fb://marketplace_product_details?id=%s&referralSurface=%s",
                                    itemId, "seller_profile_thread_settings");
                            String webUri = StringFormatUtil.formatStrLocaleSafe("https://facebook.com/marketplace/item/%s/?referralSurface=%s",
                                    itemId, "seller_profile_thread_settings");
                            navigator.openUri(userSession, appUri, webUri);
                            return;
                        }
                    }
                    return;
                }
            case 19:
            case 30:
                // Kinds 19 and 30 pass the result unchanged to the result holder in secondary.
                ResultDelivery.deliver(secondary, arg);
                return;
            case 20:
                {
                    ThreadKey resolvedKey = (ThreadKey) arg;
                    // Only an advanced-crypto one-to-one key is delivered. A null or any other key
                    // makes secondary act as a Function1 and receive the fallback in primary, as
                    // on failure.
                    if (resolvedKey != null && resolvedKey.isAdvancedCryptoOneToOneType()) {
                        ResultDelivery.deliver(secondary, resolvedKey);
                        return;
                    }
                    ((Function1) secondary).invoke(primary);
                    return;
                }
            case 21:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    if (graphQlResult != null) {
                        // Applies the setting only when every level of the result is present; the
                        // toggle's off state is the inverse of the fetched boolean, and the views
                        // are refreshed to show it.
                        GraphQlTree modelValue = MessagingUtils.getCachedValue(graphQlResult);
                        if (modelValue != null) {
                            GraphQlTree settingsTree = CoroutineUtils.getChildTree(modelValue, SettingsQueryRoot.class, -122164600, -21266496);
                            if (settingsTree != null) {
                                TreeJNI tree = settingsTree.getCachedNullableTree(-374028873, SettingsNode.class,
                                        -1042684977);
                                if (tree != null) {
                                    SettingsToggleFragment toggleFragment = (SettingsToggleFragment) primary;
                                    toggleFragment.isOff = !tree.getBooleanValue(-756033178);
                                    toggleFragment.refreshViews();
                                }
                            }
                        }
                    }
                    ((ToggleState3) secondary).enabled = false;
                    return;
                }
            case 22:
                // Triggers a sync for the session in secondary with the event type for a fixed
                // code; the result value itself is not read.
                SyncTrigger.trigger((FbUserSession) secondary, EventTypes.fromCode(123), 0L, false);
                return;
            case 23:
                {
                    ThreadThemeInfo info = (ThreadThemeInfo) arg;
                    CustomThemeCreationFragment fragment = (CustomThemeCreationFragment) primary;
                    dialog = fragment;
                    Object request = secondary;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                    // Same ownership guard as the failure branch, so stale or duplicate results
                    // are dropped.
                    if (fragment.active && !fragment.finished && fragment.pendingRequest == request) {
                        fragment.finished = true;
                        ThemeCreationCallback pendingCallback = fragment.pendingCallback;
                        fragment.pendingRequest = null;
                        fragment.pendingCallback = null;
                        long flowId = fragment.flowId;
                        // A flow id of zero means no flow is being logged; after ending a flow the
                        // id is reset to zero so it is not ended twice.
                        if (flowId != 0L) {
                            FlowLoggers.get(fragment.flowLoggerProvider$delegate).flowEndSuccess(flowId);
                            fragment.flowId = 0L;
                        }
                        // The listener receives the original request context and data together
                        // with the created theme.
                        if (pendingCallback != null) {
                            pendingCallback.listener.onThemeCreated(pendingCallback.requestContext, pendingCallback.requestData, info);
                        }
                        dialog.dismissSheet();
                        return;
                    }
                    return;
                }
            case 24:
                {
                    FetchedTheme fetchedTheme = (FetchedTheme) arg;
                    // A null theme is handled like a failure: a warning is logged, the error is
                    // shown, and the sheet is dismissed while still added.
                    if (fetchedTheme == null) {
                        Logger4.logWarning("ThemeCustomizationPickerFragment", "Msys: null fetched theme");
                        ThemeCustomizationPickerFragment fragment = (ThemeCustomizationPickerFragment) primary;
                        dialog = fragment;
                        ThemeErrorPresenter errorPresenter = (ThemeErrorPresenter) ServiceLocator7.get(fragment.errorPresenterProvider);
                        Fragment mParentFragment = dialog.mParentFragment;
                        View view = null;
                        if (mParentFragment != null) {
                            view = mParentFragment.getView();
                        }
                        MigColorScheme scheme = fragment.colorScheme;
                        if (scheme == null) {
                            ColorSchemeChecks.throwMissingColorScheme();
                            throw ExceptionFactory.createAndThrow();
                        }
                        errorPresenter.showError(view, scheme);
                        if (dialog.isAdded()) {
                            dialog.dismissSheet();
                            return;
                        }
                        return;
                    }
                    ThemeCustomizationPickerFragment fragment = (ThemeCustomizationPickerFragment) primary;
                    ThemeSelectionState selectionState = (ThemeSelectionState) secondary;
                    ThreadThemeInfo info = fetchedTheme.themeInfo;
                    long themeId = info.themeId;
                    // Applies the fetched theme and its extras to the current selection, using the
                    // id from the theme info.
                    ThemeCustomizationPickerFragment.applyTheme(selectionState, fragment, info, fetchedTheme.extras, themeId, false);
                    return;
                }
            case 25:
                {
                    TreeJNI setting = (TreeJNI) ThreadSettingsHelpers.getData((GraphQlResult) arg);
                    // Stores the fetched boolean under the new-friend-bump preference key and logs
                    // the change for the session in secondary; a missing setting changes nothing.
                    if (setting != null) {
                        NewFriendBumpTurnOnUpsellBottomSheetFragment fragment = (NewFriendBumpTurnOnUpsellBottomSheetFragment) primary;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                        CallHelpers.putBoolean(ServiceLocator7.getPrefs(fragment.prefsProvider), PrefKeys.NEW_FRIEND_BUMP_SETTING, setting.getBooleanValue(1359208095));
                        ServiceLocator7.getInstance(fragment.settingsProvider);
                        NewFriendBumpLogger.logSettingChanged((FbUserSession) secondary, setting.getBooleanValue(1359208095));
                        return;
                    }
                    return;
                }
            case 26:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    Function1 onFields = (Function1) secondary;
                    ProfileFieldsResponse response;
                    ProfileFieldsViewer viewer;
                    ProfileFieldsProfile profile;
                    AbstractCollection fields;
                    Object fieldList;
                    // Any missing level of the response yields the shared empty list instead of an
                    // error.
                    if (graphQlResult != null && (response = (ProfileFieldsResponse) graphQlResult.getModel()) != null && (viewer = response.getViewer()) != null
                            && (profile = viewer.getProfile()) != null && (fields = profile.getFields()) != null) {
                        ArrayList list = Preconditions2.newArrayList();
                        fieldList = list;
                        for (ProfileFieldEdge edge : (AbstractCollection<ProfileFieldEdge>) fields) {
                            ProfileFieldNode node = edge.getField();
                            String label = node.getLabel();
                            String value = node.getValue();
                            // Only fields with both a non-empty label and a non-empty value are
                            // kept. For example edges (Work, Office), ("", X) and (City, null)
                            // produce a single field, Work.
                            if (label != null && label.length() != 0 && value != null && value.length() != 0) {
                                ProfileField field = new ProfileField();
                                field.label = label;
                                field.value = value;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                list.add(field);
                            }
                        }
                    } else {
                        fieldList = EmptyList2.INSTANCE;
                    }
                    onFields.invoke(fieldList);
                    return;
                }
            case 27:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    ProfileFieldsResponse response = (ProfileFieldsResponse) graphQlResult.getModel();
                    ProfileFieldsViewer viewer;
                    ProfileFieldsProfile profile;
                    ImmutableList fields;
                    List items;
                    // Same filtering as kind 26, producing ProfileFieldItem rows with a false
                    // third argument; an empty field list goes straight to the shared empty list.
                    if (response != null && (viewer = response.getViewer()) != null && (profile = viewer.getProfile()) != null
                            && (fields = profile.getFields()) != null && !fields.isEmpty()) {
                        ArrayList list = Preconditions2.newArrayList();
                        items = list;
                        Iterator iterator = CallHelpers.iteratorOf(fields);
                        while (iterator.hasNext()) {
                            ProfileFieldEdge edge = (ProfileFieldEdge) CallHelpers.nextOf(iterator);
                            String label = edge.getField().getLabel();
                            String value = edge.getField().getValue();
                            if (label != null && label.length() != 0 && value != null && value.length() != 0) {
                                list.add(new ProfileFieldItem(label, value, false));
                            }
                        }
                    } else {
                        items = EmptyList2.INSTANCE;
                    }
                    ((ListCallback) secondary).onItems(items);
                    return;
                }
            case 28:
                // Unlike kinds 19 and 30, kind 28 delivers the result to primary.
                ResultDelivery.deliver(primary, arg);
                return;
            // Forwards the resolved key, which may be null, to the listener in primary.
            case 29:
                {
                    ThreadKey resolvedKey = (ThreadKey) arg;
                    ((ThreadKeyListener) primary).onThreadKeyResolved(resolvedKey);
                    return;
                }
            case 31:
                // Shows the content provider returned by the fetch in the view model.
                SharedMediaViewModel.showContent((Provider4) arg, (SharedMediaViewModel) primary);
                return;
            case 32:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    SocialInboxResponse response;
                    SocialInboxCues cues;
                    if (graphQlResult != null && (response = (SocialInboxResponse) graphQlResult.getModel()) != null) {
                        cues = response.getCues();
                    } else {
                        cues = null;
                    }
                    // A missing response or cues object fails the future with a null-response
                    // message and logs the entry point.
                    if (cues == null) {
                        Logger4.logInfo("SocialInboxGraphQLFetcher",
                                StringLocaleUtil.concat("fetch result type=Failure null response entryPoint=",
                                ((Number) secondary).intValue() != 0 ? "SOCIAL_INBOX" : "INBOX_HSCROLL"));
                        ThreadSettingsHelpers.setFailure((EventData3) primary, "Failed to fetch social inbox cues: null response");
                        return;
                    }
                    // Cues that report no success fail the future with the flag in the message;
                    // only successful cues become the future's result.
                    if (!cues.isSuccess()) {
                        boolean success = cues.isSuccess();
                        Logger4.logInfo("SocialInboxGraphQLFetcher",
                                StringLocaleUtil.concatWithFlag("fetch result type=Failure success=", " entryPoint=",
                                ((Number) secondary).intValue() != 0 ? "SOCIAL_INBOX" : "INBOX_HSCROLL", success));
                        ThreadSettingsHelpers.setFailure((EventData3) primary, StringLocaleUtil.concatFlag("Failed to fetch social inbox cues: success=", cues.isSuccess()));
                        return;
                    }
                    MessagingUtils.setResult(primary, cues);
                    return;
                }
            case 35:
                {
                    List list = (List) arg;
                    // The load state becomes EMPTY or LOADED from the raw page, before excluded
                    // items are filtered out, so a page made up only of excluded items still
                    // counts as LOADED.
                    boolean empty = list.isEmpty();
                    PagedListViewModel viewModel = (PagedListViewModel) primary;
                    ServiceLocator7 posterProvider = viewModel.posterProvider;
                    LiveDataPoster poster;
                    MutableLiveData data;
                    if (empty) {
                        SpacingFactory.getPoster(posterProvider).post(viewModel.loadState, MediaManagerMode.EMPTY);
                        // On an empty page while excluded items exist, onEmpty runs when present
                        // and a success snackbar is requested.
                        if (!viewModel.excludedItems.isEmpty()) {
                            Function0 onEmpty = (Function0) secondary;
                            if (onEmpty != null) {
                                onEmpty.invoke();
                            }
                            poster = SpacingFactory.getPoster(viewModel.posterProvider);
                            data = viewModel.snackbarState;
                            poster.post(data, SnackbarState.SUCCESS_SNACKBAR_REQUIRED);
                        }
                    } else {
                        SpacingFactory.getPoster(posterProvider).post(viewModel.loadState, MediaManagerMode.LOADED);
                        data = viewModel.snackbarState;
                        // A snackbar waiting in the PENDING state is promoted to REQUIRED once a
                        // non-empty page arrives.
                        if (data.getValue() == SnackbarState.SUCCESS_SNACKBAR_PENDING) {
                            poster = SpacingFactory.getPoster(viewModel.posterProvider);
                            poster.post(data, SnackbarState.SUCCESS_SNACKBAR_REQUIRED);
                        }
                    }
                    // Drops items found in excludedItems and posts the rest. For example a page
                    // [a, b, c] with b excluded posts [a, c].
                    AbstractCollection remaining = Preconditions2.newArrayList();
                    for (Object item : list) {
                        if (!viewModel.excludedItems.contains(item)) {
                            remaining.add(item);
                        }
                    }
                    SpacingFactory.getPoster(viewModel.posterProvider).post(viewModel.items, remaining);
                    // The offset always grows by the full page size, however many items were
                    // returned or dropped.
                    viewModel.offset += viewModel.pageSize();
                    return;
                }
            case 36:
                {
                    // Copies the map's values into the holder and then signals completion through
                    // secondary; the keys are not kept.
                    Map map = (Map) arg;
                    ((BackoffHolder) primary).values = ListConversions.copyOf(map.values());
                    ResultDelivery.deliverDone(secondary);
                    return;
                }
            case 37:
                {
                    List list = (List) arg;
                    // A non-empty list hides the error stub, maps each item with ItemMapper and
                    // sorts with ItemComparator before replacing the adapter's items; a null or
                    // empty list shows the stub instead.
                    if (list != null && !list.isEmpty()) {
                        StubHolder errorStubHolder = ((ListHostFragment) primary).errorStubHolder;
                        // The stub holder must exist by now, otherwise this throws.
                        if (errorStubHolder == null) {
                            NullChecks.throwNPE("errorStubHolder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        errorStubHolder.hide();
                        ItemSequence sequence = SequenceHelpers.map(ItemMapper.INSTANCE, list);
                        ImmutableList items = ImmutableList.copyOf(new SequenceIterable(sequence));
                        ImmutableList sortedItems = ImmutableList.sortedCopyOf(ItemComparator.INSTANCE, items);
                        ItemAdapter adapter = (ItemAdapter) secondary;
                        // When no adapter was found at construction time, the sorted list is built
                        // but not shown.
                        if (adapter != null) {
                            adapter.items = sortedItems;
                            adapter.refresh();
                            return;
                        }
                        return;
                    }
                    ListHostFragment host = (ListHostFragment) primary;
                    StubHolder errorStubHolder = host.errorStubHolder;
                    // Same requirement on the stub holder for the empty-list path.
                    if (errorStubHolder == null) {
                        NullChecks.throwNPE("errorStubHolder");
                        throw ExceptionFactory.createAndThrow();
                    }
                    errorStubHolder.show();
                    SchemeProvider schemeProvider = host.themeHolder.schemeProvider;
                    // On a dark background the referenced text view gets the scheme's text colour;
                    // otherwise its colour is left as it is.
                    if (ColorChecks.isDark(ViewHelpers.getColorScheme(schemeProvider).getBackgroundColor())) {
                        ((TextView) CoroutineUtils.requireView(host, R.id.id_0x7f0b0955)).setTextColor(ViewHelpers.getColorScheme(schemeProvider).getTextColor());
                        return;
                    }
                    return;
                }
            case 38:
                {
                    FlagPair flags = (FlagPair) arg;
                    PairCallback pairCallback = (PairCallback) secondary;
                    if (pairCallback != null) {
                        // Each part is read only when its flag asks for it and the unwrapped
                        // response in primary has profile info. For example flags (true, false)
                        // report the title with null entries.
                        boolean wantsTitle = Preconditions2.unboxBoolean(flags.first);
                        ImmutableList entries = null;
                        ProfileInfoResponse response;
                        ProfileInfo info;
                        String title;
                        if (wantsTitle && (response = (ProfileInfoResponse) ResultDelivery.unwrap(primary)) != null && (info = response.getProfileInfo()) != null) {
                            title = info.getTitle();
                        } else {
                            title = null;
                        }
                        if (Preconditions2.unboxBoolean(flags.second)) {
                            ProfileInfoResponse entriesResponse = (ProfileInfoResponse) ResultDelivery.unwrap(primary);
                            if (entriesResponse != null) {
                                ProfileInfo entriesInfo = entriesResponse.getProfileInfo();
                                if (entriesInfo != null) {
                                    entries = entriesInfo.getEntries();
                                }
                            }
                        }
                        pairCallback.invoke(title, entries);
                        return;
                    }
                    return;
                }
            case 39:
                {
                    GraphQlResult graphQlResult = (GraphQlResult) arg;
                    SuggestionsResponse response;
                    SuggestionsViewer viewer;
                    SuggestionsConnection connection;
                    ImmutableList edges;
                    Executor executor;
                    Runnable runnable;
                    // Any missing level or an empty edge list sends the empty-result runnable;
                    // otherwise users are built from the edges.
                    if (graphQlResult != null && (response = (SuggestionsResponse) graphQlResult.getModel()) != null && (viewer = response.getViewer()) != null
                            && (connection = viewer.getSuggestions()) != null && (edges = connection.getEdges()) != null && !edges.isEmpty()) {
                        SuggestionFetcher fetcher = (SuggestionFetcher) primary;
                        ImmutableList.Builder builder = GraphQlHelpers.newListBuilder();
                        Iterator iterator = CallHelpers.iteratorOf(edges);
                        while (iterator.hasNext()) {
                            SuggestionNode node = ((SuggestionEdge) iterator.next()).getNode();
                            if (node != null) {
                                SuggestionUser user = node.getUser();
                                if (user != null) {
                                    String id = user.getId();
                                    // An edge needs a node, a user and a user id. The display name
                                    // falls back to an empty string and the profile picture URI
                                    // may stay null.
                                    if (id != null) {
                                        UserBuilder userBuilder = MessagingUtils.newUserKeyBuilder();
                                        userBuilder.setId(id);
                                        SuggestionName name = node.getName();
                                        String pictureUri = null;
                                        String nameText;
                                        if (name == null || (nameText = name.getText()) == null) {
                                            nameText = "";
                                        }
                                        userBuilder.setName(nameText);
                                        SuggestionPicture picture = node.getPicture();
                                        if (picture != null) {
                                            pictureUri = picture.getUri();
                                        }
                                        userBuilder.profilePicUrl = pictureUri;
                                        builder.add(MessagingUtils.createUser(userBuilder));
                                    }
                                }
                            }
                        }
                        ImmutableList users = ListBuilders.build(builder);
                        executor = ServiceLocator7.getExecutor(fetcher.executorProvider);
                        PairCallback pairCallback = (PairCallback) secondary;
                        runnable = new SuggestionsDeliverRunnable(users, pairCallback);
                    } else {
                        executor = ServiceLocator7.getExecutor(((SuggestionFetcher) primary).executorProvider);
                        PairCallback pairCallback = (PairCallback) secondary;
                        runnable = new SuggestionsEmptyRunnable(pairCallback);
                    }
                    // Delivery always goes through the fetcher's executor, for full and empty
                    // results alike, as in the failure branch.
                    executor.execute(runnable);
                    return;
                }
            case 40:
                {
                    // Any null level below a non-null response reports onFailed. A complete
                    // summary is copied into a SummaryModel with its total count and one entry
                    // model per entry, in the entries' order.
                    SummaryResponse response = (SummaryResponse) ThreadSettingsHelpers.getData((GraphQlResult) arg);
                    if (response != null) {
                        SummaryViewer viewer = response.getViewer();
                        if (viewer != null) {
                            SummaryAccount account = viewer.getAccount();
                            if (account != null) {
                                SummarySection section = account.getSection();
                                if (section != null) {
                                    Summary summary = section.getSummary();
                                    if (summary != null) {
                                        int totalCount = summary.getTotalCount();
                                        ArrayList list = Preconditions2.newArrayList();
                                        Iterator iterator = CallHelpers.iteratorOf(summary.getEntries());
                                        while (iterator.hasNext()) {
                                            SummaryEntry entry = (SummaryEntry) iterator.next();
                                            String identifier = entry.getIdentifier();
                                            String label = entry.getLabel();
                                            String detail = entry.getDetail();
                                            SummaryEntryModel entryModel = new SummaryEntryModel();
                                            entryModel.identifier = identifier;
                                            entryModel.label = label;
                                            entryModel.detail = detail;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            list.add(entryModel);
                                        }
                                        SummaryModel summaryModel = new SummaryModel();
                                        summaryModel.totalCount = totalCount;
                                        summaryModel.entries = list;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ((SummaryCallback) secondary).onSummary(summaryModel);
                                        return;
                                    }
                                }
                            }
                        }
                        ((SummaryCallback) secondary).onFailed();
                        return;
                    }
                    return;
                }
            case 41:
                {
                    List list = (List) arg;
                    boolean prepared = false;
                    // Expects exactly two non-null prefetch results, and preparation succeeds only
                    // when both report success. For example [success, failure] ends the marker
                    // with the failure code and completes the future with false.
                    if (list != null && list.size() == 2 && list.get(0) != null && list.get(1) != null) {
                        boolean firstSucceeded = ((PrefetchResult) list.get(0)).success;
                        boolean secondSucceeded = ((PrefetchResult) list.get(1)).success;
                        if (firstSucceeded && secondSucceeded) {
                            prepared = true;
                        }
                        ServiceLocator7.getLogger(((PrefetchLogger) ((ResourcesPreparer) secondary).listenerProvider.get()).loggerProvider).markerEnd(30474249, prepared ? (short) 2 : (short) 3);
                    } else {
                        Logger4.logError("i18n_IFbResourcesPreparerImpl", "Unexpected prefetch result");
                        ((PrefetchLogger) ((ResourcesPreparer) secondary).listenerProvider.get()).logFailure(Preconditions2.newException("Impossible results size"));
                    }
                    ((EventData3) primary).set(prepared);
                    return;
                }
            default:
                // Kinds 33, 34 and any kind without a case set the raw result on the future in
                // primary.
                MessagingUtils.setResult(primary, arg);
                return;
        }
        // Kinds 1, 2 and 11 reach here with the callback and boolean chosen in their branch.
        CallHelpers.invokeWith(flag, function);
    }
}
