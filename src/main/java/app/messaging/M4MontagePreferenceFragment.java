/*
 * Backs a story-audience preference screen whose work is spread over the fragment lifecycle.
 * restoreDraft stores the user session, and onStart and setAudienceMode need it or they throw.
 * onAttach builds the settings row model from the current audience mode and custom-audience
 * counts. onStart works out whether the user is supervised, either from a cached preference or
 * with an audience-mode list query, then fetches the audience and the general settings, attaches a
 * stats callback source and logs an entry impression. Results arrive asynchronously through
 * callbacks that get the repository request counter read at submission, and onStop detaches the
 * callback source that onStart attached.
 */
package app.messaging;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;

public final class M4MontagePreferenceFragment extends FragmentHolder {
    public static final String __redex_internal_original_name = "M4MontagePreferenceFragment";
    public AudienceRowState audienceEntryRow;
    /**
     * Days counted toward a custom audience; updateSettingsRow adds this to the unselected item
     * count to decide if a CUSTOM audience is empty.
     */
    public int audienceDays;
    /**
     * Kept as a SheetMode constant name; null or an unknown name is read as SheetMode.UNSET when
     * the row is built.
     */
    public String audienceMode;
    public String pendingAudienceMode;
    public FbUserSession userSession;
    public String audienceDraft;
    public ReachabilityType dialogState;
    public String audienceLabel;
    /**
     * Set only from the cached "userId:timestamp:flag" entry in loadAudienceMode; the query paths
     * there do not assign it.
     */
    public boolean isSupervised;
    public boolean audienceLoaded;
    /**
     * Once true, the settings row action is built disabled even when the mode is available.
     */
    public boolean audienceUpdated;
    public boolean audienceChanged;
    public boolean settingsLoaded;
    public SettingsRowModel settingsRow;
    /**
     * Takes priority over every other case when the row label resource is chosen.
     */
    public boolean showAllOption;
    public boolean hasAudienceOverride;
    public final LazyProvider4 consentProvider = ServiceLocator4.lazy(116050);
    public final LazyProvider4 audienceApiProvider = ProviderFactory.lazy(180650);
    public final LazyProvider4 sessionProvider = ProviderFactory.lazy(164040);
    public final LazyProvider4 userFlowProvider = ProviderFactory.lazy(115977);
    public final LazyProvider4 repositoryProvider;
    public final LazyProvider4 executorProvider;
    /**
     * Resolved eagerly in the constructor, unlike the lazy providers; its allItems and
     * selectedItems sizes feed the CUSTOM check in updateSettingsRow.
     */
    public final AudienceState audienceState;
    public final LazyProvider4 statsProvider;
    public final LazyProvider4 settingsProvider;
    public final LazyProvider4 cacheProvider;
    public final LazyProvider4 tagProvider;
    public final LazyProvider4 coreProvider;
    public final BottomSheetCoordinator sheetCoordinator;
    public final LazyProvider4 pageProvider;
    public final LazyProvider4 routerProvider;
    public final AudienceStateListener stateListener;
    public final SettingsRowSource rowSource;

    /**
     * Registers lazy providers that resolve on first get; the listener and row source capture this
     * fragment before it is attached.
     */
    public M4MontagePreferenceFragment() {
        this.repositoryProvider = ServiceLocator4.lazy(115090);
        this.executorProvider = ResultWrapper.createProvider();
        this.audienceState = (AudienceState) ServiceLocator3.getService(115089);
        this.statsProvider = ServiceLocator4.lazy(115088);
        this.settingsProvider = ServiceLocator4.lazy(149218);
        this.cacheProvider = ServiceLocator4.lazy(115970);
        this.tagProvider = ServiceLocator4.lazy(115969);
        this.coreProvider = ServiceLocator4.lazy(115239);
        this.sheetCoordinator = BooleanUtils3.newCoordinator();
        this.pageProvider = ServiceLocator4.lazy(115971);
        this.routerProvider = ServiceLocator4.lazy(149188);
        this.stateListener = new AudienceStateListener(this, 0);
        this.rowSource = new SettingsRowSource(this);
    }

    /**
     * Parses mode as a SheetMode name and forwards it with i to the repository. Null or unknown
     * names return silently, so "foo" makes valueOf throw, becomes null and changes nothing; a
     * missing session throws instead.
     */
    public static final void setAudienceMode(M4MontagePreferenceFragment fragment, String mode, int i) {
        SheetMode sheetMode;
        if (mode == null) {
            return;
        }
        try {
            sheetMode = SheetMode.valueOf(mode);
        } catch (IllegalArgumentException e) {
            sheetMode = null;
        }
        if (sheetMode == null) {
            return;
        }
        AudienceRepositoryComponent audienceRepositoryComponent = (AudienceRepositoryComponent) LazyProvider4.get(fragment.repositoryProvider);
        FbUserSession fbUserSession = fragment.userSession;
        if (fbUserSession != null) {
            audienceRepositoryComponent.updateAudienceMode(fbUserSession, sheetMode, i);
        } else {
            CoroutineUtils.throwMissingEntryPoint();
            // The explicit throw ends this branch whatever the helper does, so updateAudienceMode
            // is never reached without a session.
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void restoreDraft(Bundle bundle) {
        super.restoreDraft(bundle);
        // The session captured here is the one setAudienceMode and onStart read from the field.
        this.userSession = FragmentSessions.getUserSession(this);
    }

    /**
     * Decides how supervision state is found. If the suppression preference, the supervision
     * preference or a feature gate is set, it always sends the audience-mode list query. Otherwise
     * a fresh cached entry for the current user sets isSupervised with no network call, and any
     * other case falls through to the same query.
     */
    public final void loadAudienceMode() {
        FbUserSession userSession = FragmentSessions.getUserSession(this);
        InstanceProvider userFlowInstance = this.userFlowProvider.provider;
        UserFlowHolder userFlow = (UserFlowHolder) userFlowInstance.get();
        Preconditions2.checkParameterNotNull(userSession, 0);
        InstanceProvider configInstance = ((SupervisionHolder) LazyProvider4.get(userFlow.supervisionProvider)).config.provider;
        FbSharedPreferences preferences = CoroutineUtils.getPrefs(configInstance);
        String userId = ((FbUserSessionImpl) userSession).currentUserId;
        boolean suppressed = preferences.getBoolean(PrefKeys.suppressionKey(userId), false);
        boolean supervisedPref = CoroutineUtils.getPrefs(configInstance).getBoolean(PrefKey2.keyFor(PrefNamespace.SUPERVISION, "supervision_", userId), false);
        // Any one of the three conditions skips the cache entirely.
        if (suppressed || supervisedPref || CoroutineUtils.isEnabled(LazyProvider4.getValue(userFlow.featureGateProvider), 72340288789157376L)) {
            LazyProvider4.ensureLoaded(this.repositoryProvider);
            // The counter value at submission goes to the callback with tag 2, so it can be
            // matched to this request.
            int requestId = AudienceRepositoryComponent.requestCounter.get();
            ConsentHelper consentHelper = (ConsentHelper) LazyProvider4.get(this.consentProvider);
            if (consentHelper == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            AudienceFetchCallback audienceFetchCallback = new AudienceFetchCallback(this, requestId, 2);
            GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
            GraphQlRequest buildQueryResult = ThreadViewHelper.buildQueryResult(paramSet, new GraphQlRequestFactory(AudienceModeListQueryModel.class, "FetchUnifiedStoriesAudienceModeListQuery", null, "fbandroid", AudienceModeListQueryParams.DEFAULT, 1118957804, 0, 3943698587L, 3943698587L, false, true));
            // The request is prepared and marked as not fetch-only before it is submitted.
            buildQueryResult.prepare();
            buildQueryResult.setFetchOnly(false);
            SettableFuture buildParams = MessagingHelpers.submitFutureFromInjector(buildQueryResult, userSession);
            // The callback runs on the consent helper's executor, not on the fragment's executor
            // provider.
            FutureCallbacks.addCallback(consentHelper.executor, audienceFetchCallback, buildParams);
            return;
        }
        // A cached entry "userId:timestamp:flag" less than a day old is used instead of fetching
        FbSharedPreferences audiencePrefs = LazyProvider4.getPrefs(userFlow.prefsProvider);
        PrefKey audienceKey = UserFlowHolder.audienceKey;
        String string2 = audiencePrefs.getString(audienceKey);
        if (string2 != null) {
            // Split on ':' and drop trailing empty parts
            List parts = StringSplitter2.split(string2, ":", 0);
            List trimmedParts = EmptyList.INSTANCE;
            if (!parts.isEmpty()) {
                // Walks back from the end to the last non-empty part and keeps everything up to
                // it; if every part is empty the list stays empty. For "42:1700:true::" this
                // leaves three parts.
                ListIterator iterator = ListHelpers.reverseIterator(parts);
                while (iterator.hasPrevious()) {
                    if (BooleanUtils2.previousLength(iterator) != 0) {
                        trimmedParts = ListSlices.takeThrough(parts, iterator);
                        break;
                    }
                }
            }
            String[] stringArray = CollectionUtils2.toStringArray(trimmedParts, 0);
            // Exactly three fields are required; any other count falls through to the network
            // query.
            if (stringArray.length == 3) {
                User currentUser = MessagingHelpers.getCurrentUser();
                // A missing current user or an entry written for another user id also falls
                // through to the query.
                if (currentUser != null && Preconditions2.areEqual(currentUser.id, stringArray[0])) {
                    // A non-numeric timestamp makes Long.parseLong throw NumberFormatException,
                    // which is not caught here.
                    long parseLong = Long.parseLong(stringArray[1]);
                    // With a clock of 1,000,000,000 and a stored 950,000,000, the age is
                    // 50,000,000 ms, below 86,400,000, so the cache is used. A stored time in the
                    // future gives a negative age and is also accepted.
                    if (LazyProvider4.getLong(userFlow.clockProvider) - parseLong < 86400000L) {
                        String string = LazyProvider4.getPrefs(((UserFlowHolder) userFlowInstance.get()).prefsProvider).getString(audienceKey);
                        boolean supervised;
                        if (string != null) {
                            List cachedParts = StringSplitter2.split(string, ":", 0);
                            List trimmedCachedParts = EmptyList.INSTANCE;
                            if (!cachedParts.isEmpty()) {
                                ListIterator iterator = ListHelpers.reverseIterator(cachedParts);
                                while (iterator.hasPrevious()) {
                                    if (BooleanUtils2.previousLength(iterator) != 0) {
                                        trimmedCachedParts = ListSlices.takeThrough(cachedParts, iterator);
                                        break;
                                    }
                                }
                            }
                            // Field 2 is the flag; Boolean.parseBoolean yields true only for
                            // "true" in any letter case.
                            supervised = Boolean.parseBoolean(CollectionUtils2.toStringArray(trimmedCachedParts, 0)[2]);
                        } else {
                            supervised = false;
                        }
                        this.isSupervised = supervised;
                        // Returning here skips the query, so a fresh cache means no network call.
                        return;
                    }
                }
            }
        }
        // Same request as the gated path, sent when the cache is absent, malformed, for another
        // user or stale.
        LazyProvider4.ensureLoaded(this.repositoryProvider);
        int requestId2 = AudienceRepositoryComponent.requestCounter.get();
        ConsentHelper consentHelper2 = (ConsentHelper) LazyProvider4.get(this.consentProvider);
        if (consentHelper2 == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        AudienceFetchCallback audienceFetchCallback2 = new AudienceFetchCallback(this, requestId2, 2);
        GraphQlQueryParamSet paramSet2 = ThreadViewHelper.newQueryParamSet();
        GraphQlRequest buildQueryResult2 = ThreadViewHelper.buildQueryResult(paramSet2, new GraphQlRequestFactory(AudienceModeListQueryModel.class, "FetchUnifiedStoriesAudienceModeListQuery", null, "fbandroid", AudienceModeListQueryParams.DEFAULT, 1118957804, 0, 3943698587L, 3943698587L, false, true));
        buildQueryResult2.prepare();
        buildQueryResult2.setFetchOnly(false);
        SettableFuture buildParams2 = MessagingHelpers.submitFutureFromInjector(buildQueryResult2, userSession);
        FutureCallbacks.addCallback(consentHelper2.executor, audienceFetchCallback2, buildParams2);
    }

    /**
     * Rebuilds settingsRow. The action is enabled only when a consent helper exists, the parsed
     * mode is available and the audience has not been updated. A CUSTOM mode with no remaining
     * members disables it: 0 days, 5 items and 5 selected gives 0, so it is off, while 3 selected
     * gives 2 and it stays on.
     */
    public final void updateSettingsRow() {
        ConsentHelper consentHelper = (ConsentHelper) LazyProvider4.get(this.consentProvider);
        boolean actionEnabled = false;
        if (consentHelper != null) {
            String str = this.audienceMode;
            SheetMode sheetMode;
            if (str == null) {
                sheetMode = SheetMode.UNSET;
            } else {
                try {
                    sheetMode = SheetMode.valueOf(str);
                } catch (IllegalArgumentException e) {
                    sheetMode = SheetMode.UNSET;
                }
            }
            if (consentHelper.isAvailable(sheetMode)) {
                if (!this.audienceUpdated) {
                    actionEnabled = true;
                } else {
                    actionEnabled = false;
                }
            }
        }
        String str2 = this.audienceMode;
        if (str2 != null && str2.equals("CUSTOM") && this.audienceDays + (this.audienceState.allItems.size() - this.audienceState.selectedItems.size()) <= 0) {
            actionEnabled = false;
        }
        BaseBundle bundle = this.mArguments;
        // Missing arguments count as not coming from privacy controls.
        boolean fromPrivacyControls = bundle != null ? bundle.getBoolean("is_from_privacy_controls") : false;
        BottomSheetControllerFactory sheetController = BooleanUtils2.getSheet();
        sheetController.attach(this);
        // Label priority is showAllOption, then privacy controls, then the mobile config check,
        // which picks between its own id and the id shared with privacy controls.
        int resForDisplay = this.showAllOption ? 2132034532 : fromPrivacyControls ? 2132030809 : ConfigChecks.isMobileConfigEnabled() ? 2132034533 : 2132030809;
        TaskDispatcher4 taskDispatcher = TaskDispatcher4.of(this, 53);
        AudienceCallback audienceCallback = new AudienceCallback(2, this, fromPrivacyControls);
        this.settingsRow = new SettingsRowModel(null, null, audienceCallback, taskDispatcher, null, null, resForDisplay, 2132030308, false, actionEnabled, true);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // Runs at attach time, so the row reflects field values as they are then; audienceMode is
        // usually still null and reads as UNSET.
        updateSettingsRow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The trace opened here is closed after buildView returns the Litho view.
        int view_created = BundleReader.startInflateTrace(inflater, 1957301305);
        LithoView linearLayout = buildView(inflater, viewGroup);
        TraceLogger2.end(-1118173215, view_created);
        return linearLayout;
    }

    @Override
    public void onDestroy() {
        int destroy_view = TraceLogger2.start(-384438323);
        ConsentHelper consentHelper = (ConsentHelper) LazyProvider4.get(this.consentProvider);
        // The trace is closed before throwing, so start and end stay paired even on failure.
        if (consentHelper == null) {
            IllegalStateException throwNullIllegalState = CollectionUtils2.throwNullIllegalState();
            TraceLogger2.end(-1993839328, destroy_view);
            throw throwNullIllegalState;
        }
        ((PreferenceLogger) LazyProvider4.get(consentHelper.loggerProvider)).log("Leave current preference ", EventLevels.STANDARD);
        super.onDestroy();
        TraceLogger2.end(-1413301457, destroy_view);
    }

    @Override
    public void onStart() {
        // Order matters: supervision lookup, audience fetch, general settings query, stats source
        // attach and load, then the entry log. The session is checked before each network step.
        int start = TraceLogger2.start(-143436079);
        super.onStart();
        // loadAudienceMode reads the session from FragmentSessions itself, not from the field
        // checked below.
        loadAudienceMode();
        AudienceApi audienceApi = (AudienceApi) LazyProvider4.get(this.audienceApiProvider);
        requireContext();
        FbUserSession fbUserSession = this.userSession;
        if (fbUserSession == null) {
            CoroutineUtils.throwMissingEntryPoint();
            throw ExceptionFactory.createAndThrow();
        }
        // Audience result goes to an OnResultCallback with tag 18 on the executor from
        // executorProvider.
        ListenableFuture audience = audienceApi.fetch(fbUserSession, null);
        OnResultCallback resultCallback = new OnResultCallback(this, 18);
        InstanceProvider executorInstance = this.executorProvider.provider;
        FutureCallbacks.addCallback(resultCallback, audience, (Executor) executorInstance.get());
        LazyProvider4.ensureLoaded(this.repositoryProvider);
        // The counter is read after loadAudienceMode has submitted its request, and is passed with
        // tag 3 to the settings callback.
        int requestId = AudienceRepositoryComponent.requestCounter.get();
        LazyProvider4.ensureLoaded(this.sessionProvider);
        FbUserSession fbUserSession2 = this.userSession;
        if (fbUserSession2 == null) {
            CoroutineUtils.throwMissingEntryPoint();
            throw ExceptionFactory.createAndThrow();
        }
        requireContext();
        String settingsTag = SettingsTag.DEFAULT_TAG;
        GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
        GraphQlRequest settingsQuery = ThreadViewHelper.buildQueryResult(paramSet, new GraphQlRequestFactory(MontageGeneralSettingQueryModel.class, "FetchMontageGeneralSettingQuery", null, "fbandroid", MontageGeneralSettingQueryParams.DEFAULT, 685783182, 0, 323671378L, 323671378L, false, true));
        settingsQuery.prepare();
        settingsQuery.setFetchOnly(false);
        SettableFuture settingsFuture = MessagingHelpers.fetchFutureForSession(fbUserSession2, settingsQuery);
        FutureCallbacks.addCallback(new AudienceFetchCallback(this, requestId, 3), settingsFuture, (Executor) executorInstance.get());
        InstanceProvider statsInstance = this.statsProvider.provider;
        SettingsHelper settingsHelper = (SettingsHelper) statsInstance.get();
        CallbackSource callbackSource = settingsHelper.callbackSource;
        // The source key is attached only when a callback source exists, but load runs either way;
        // onStop detaches the same key.
        if (callbackSource != null) {
            callbackSource.attach(settingsHelper.sourceKey);
        }
        ((SettingsHelper) statsInstance.get()).load();
        LazyProvider4.ensureLoaded(this.tagProvider);
        FbUserSession fbUserSession3 = this.userSession;
        if (fbUserSession3 == null) {
            CoroutineUtils.throwMissingEntryPoint();
            throw ExceptionFactory.createAndThrow();
        }
        UserSettingsLogger.logEntry(ImpressionSurface.STORY_COMPOSER_EDITOR, ActionSurface.STORY_CREATION_COMPOSER_SETTINGS, ActionSource2.MSGR_SETTINGS_PAGE, fbUserSession3, null);
        TraceLogger2.end(-685449535, start);
    }

    @Override
    public void onStop() {
        int stop = TraceLogger2.start(-644162209);
        super.onStop();
        // Same stats provider as in onStart, so the detach targets the helper whose key was
        // attached.
        SettingsHelper settingsHelper = (SettingsHelper) LazyProvider4.get(this.statsProvider);
        CallbackSource callbackSource = settingsHelper.callbackSource;
        if (callbackSource != null) {
            callbackSource.detach(settingsHelper.sourceKey);
        }
        TraceLogger2.end(1706827361, stop);
    }
}
