/*
 * Insights screen for a user-created AI bot. showInsights packs the persona id, bot name and
 * thread key into arguments and shows the fragment through a ContentViewManager2. onCreateView
 * themes the activity window and creates the Litho view. onViewCreated finds the dialog host,
 * builds a DialogHelper, renders, decides whether the audience button shows, seeds the bot state
 * as loading, launches the persona load and logs the screen. The three sheet openers log a sampled
 * event tagged with the persona id and then show a bottom sheet bound to dialogManager, so they
 * only work after onViewCreated. onDestroy resets the date range to the last seven days.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.parcel.OpaqueParcelable;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.UgcInsightsBotFilterBottomSheetFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.UgcInsightsInfoBottomSheetFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.UgcInsightsTimeFilterBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class UgcInsightsFragment extends FragmentHolder implements FragmentCallbacks {
    /**
     * Set only in onViewCreated, once the stored show count reaches the configured threshold.
     */
    public boolean audienceButtonShown;
    /**
     * Built in onViewCreated from the view host and the creation view model.
     */
    public ContentViewManager contentViewManager;
    /**
     * Found from the view in onViewCreated; every sheet opener throws while it is still null.
     */
    public ContentViewManager2 dialogManager;
    public final LazyProvider4 loggerProvider = ServiceLocator8.get(83695);
    public final LazyValue4 userSessionLazy = ActionInvoker.createInvoker(LazyInitMode.SINGLE_THREAD, this, 134);
    public SettingsListener2 listener;
    /**
     * ThreadSummaryState view model holding the audience button state, bot state and duration
     * label used below.
     */
    public final LazyValue4 insightsViewModel = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 135), ActionInvoker.create(this, 137), MessagingHelpers2.newClassKey(ThreadSummaryState.class), 66);
    public final LazyProvider4 sessionProvider = MessagingHelpers2.getServiceRegistry();
    public final LazyProvider4 preferencesProvider = ProviderFactory.createProvider();
    /**
     * Bot creation view model, handed to the DialogHelper.
     */
    public final LazyValue4 creationViewModel = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 136), ActionInvoker.create(this, 138), BundleReader.createClassKey(), 67);
    public static final String __redex_internal_original_name = "UGCInsightsFragment";

    public static final void showInsights(ContentViewManager2 contentViewManager2, ThreadKey threadKey, String str, String str2) {
        Fragment ugcInsightsFragment = new UgcInsightsFragment();
        Bundle newBundle = CollectionFactory.newBundle();
        // Each value goes into the arguments only when non-null, so readers fall back: the persona
        // id becomes 0 and the bot name an empty string.
        if (str != null) {
            newBundle.putString("UGCInsightsFragment.persona_id", str);
        }
        if (str2 != null) {
            newBundle.putString("UGCInsightsFragment.bot_name", str2);
        }
        if (threadKey != null) {
            // The thread key is wrapped in OpaqueParcelable; getThreadKey reads it back from the
            // same key.
            newBundle.putParcelable("UGCInsightsFragment.thread_key", new OpaqueParcelable(threadKey));
        }
        ugcInsightsFragment.setArguments(newBundle);
        contentViewManager2.showFragment(ugcInsightsFragment, "UGCInsightsFragment");
    }

    public static final void showBotFilterSheet(UgcInsightsFragment ugcInsightsFragment) {
        LazyProvider4.ensureLoaded(ugcInsightsFragment.loggerProvider);
        FbUserSession fbUserSession = ViewHelpers2.getUserSession(ugcInsightsFragment.userSessionLazy);
        Bundle bundle = ugcInsightsFragment.mArguments;
        String string;
        long j;
        // The persona id is stored as a string and parsed as a long, for example "12345" gives
        // 12345L; a missing id logs 0, and a non-numeric one makes Long.parseLong throw.
        if (bundle != null && (string = bundle.getString("UGCInsightsFragment.persona_id")) != null) {
            j = Long.parseLong(string);
        } else {
            j = 0L;
        }
        InsightsEventLogger logger = AnimationFinisher.createLogger(fbUserSession);
        // The event is filled and sent only when the logger is sampled.
        if (AnalyticsEvent2.isSampled(logger)) {
            AnimationFinisher.putLong(logger, "insights_ai_selection_button_clicked", j);
            logger.send();
        }
        FragmentManager fragmentManager = ViewHelpers2.getFragmentManager(ugcInsightsFragment);
        ContentViewManager2 manager = ugcInsightsFragment.dialogManager;
        // Opening the sheet before onViewCreated has set the manager is fatal.
        if (manager == null) {
            ViewHelpers2.throwMissingViewManager();
            throw ExceptionFactory.createAndThrow();
        }
        UgcInsightsBotFilterBottomSheetFragment sheet = new UgcInsightsBotFilterBottomSheetFragment();
        sheet.viewManager = manager;
        sheet.show(fragmentManager, "UgcInsightsBotFilterBottomSheetFragment");
    }

    public static final void showTimeFilterSheet(UgcInsightsFragment ugcInsightsFragment) {
        LazyProvider4.ensureInitialized(ugcInsightsFragment.loggerProvider);
        FbUserSession fbUserSession = ViewHelpers2.getUserSession(ugcInsightsFragment.userSessionLazy);
        Bundle bundle = ugcInsightsFragment.mArguments;
        String string;
        long j;
        if (bundle != null && (string = bundle.getString("UGCInsightsFragment.persona_id")) != null) {
            j = Long.parseLong(string);
        } else {
            j = 0L;
        }
        // The current duration label from the view model is logged as the selected duration.
        String durationLabel = ThreadSummaryState.getDurationLabel(UiFactory.getStateValue(ugcInsightsFragment));
        InsightsEventLogger logger = AnimationFinisher.createLogger(fbUserSession);
        if (AnalyticsEvent2.isSampled(logger)) {
            AnimationFinisher.putLong(logger, "insights_duration_selection_bottom_sheet_clicked", j);
            AnimationFinisher.putString(logger, "selected_duration", durationLabel);
            logger.send();
        }
        FragmentManager fragmentManager = ViewHelpers2.getFragmentManager(ugcInsightsFragment);
        ContentViewManager2 manager = ugcInsightsFragment.dialogManager;
        if (manager == null) {
            ViewHelpers2.throwMissingViewManager();
            throw ExceptionFactory.createAndThrow();
        }
        UgcInsightsTimeFilterBottomSheetFragment sheet = new UgcInsightsTimeFilterBottomSheetFragment();
        sheet.viewManager = manager;
        sheet.show(fragmentManager, "UgcInsightsTimeFilterBottomSheetFragment");
    }

    @Override
    public void refreshView() {
        LithoView lithoView = super.lithoView;
        // Same guard as the other screens: no render without a view and a context.
        if (lithoView != null && getContext() != null) {
            prepareView();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            InsightsViewJob firstJob = new InsightsViewJob(lithoView, this, null, 48);
            CoroutineDispatcher context = Dispatchers.getDefault();
            // Three InsightsViewJob variants run on the default dispatcher; each launchScope call
            // takes the scope returned by the previous one, and the third is launched directly
            // into the last.
            LifecycleCoroutineScope scope = BundleReader.launchScope(this, context, firstJob, lifecycleScope);
            LifecycleCoroutineScope scope2 = BundleReader.launchScope(this, context, new InsightsViewJob(lithoView, this, null, 49), scope);
            CoroutineLauncher2.launch(context, new InsightsViewJob(lithoView, this, null, 50), scope2);
        }
    }

    public final ThreadKey getThreadKey() {
        Bundle bundle = this.mArguments;
        // Gives null when there are no arguments; otherwise the stored parcelable is copied back
        // through ThreadKey.CREATOR as a ThreadKey.
        Parcelable parcelable = bundle != null ? bundle.getParcelable("UGCInsightsFragment.thread_key") : null;
        return (ThreadKey) ParcelableCopier.copy(ThreadKey.CREATOR, parcelable, ThreadKey.class);
    }

    public final void showInfoSheet() {
        LazyProvider4.ensureLoaded(this.loggerProvider);
        FbUserSession fbUserSession = ViewHelpers2.getUserSession(this.userSessionLazy);
        Bundle bundle = this.mArguments;
        String string;
        long j;
        // Same persona id parsing as the other sheet openers: missing gives 0.
        if (bundle != null && (string = bundle.getString("UGCInsightsFragment.persona_id")) != null) {
            j = Long.parseLong(string);
        } else {
            j = 0L;
        }
        InsightsEventLogger logger = AnimationFinisher.createLogger(fbUserSession);
        if (AnalyticsEvent2.isSampled(logger)) {
            AnimationFinisher.putLong(logger, "insights_info_button_clicked", j);
            logger.send();
        }
        FragmentManager fragmentManager = ViewHelpers2.getFragmentManager(this);
        ContentViewManager2 manager = this.dialogManager;
        if (manager == null) {
            ViewHelpers2.throwMissingViewManager();
            throw ExceptionFactory.createAndThrow();
        }
        UgcInsightsInfoBottomSheetFragment sheet = new UgcInsightsInfoBottomSheetFragment();
        sheet.viewManager = manager;
        sheet.show(fragmentManager, "UgcInsightsInfoBottomSheetFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must be assigned first; the check below throws when the view has no host manager.
        this.dialogManager = ControllerFactory2.findHost(view);
        Context context = requireContext();
        LazyValue4 sessionLazy = this.userSessionLazy;
        FbUserSession fbUserSession = ViewHelpers2.getUserSession(sessionLazy);
        FragmentManager fragmentManager = ViewHelpers2.getFragmentManager(this);
        ContentViewManager2 manager = this.dialogManager;
        if (manager == null) {
            ViewHelpers2.throwMissingViewManager();
            throw ExceptionFactory.createAndThrow();
        }
        AiBotCreationViewModel creationModel = ViewHelpers2.getCreationModel(this.creationViewModel);
        EntryPoint2 entryPoint = EntryPoint2.CREATE;
        AgentContext agentContext = AgentContext.AI_INSIGHTS;
        // The helper uses the CREATE entry point, the AI_INSIGHTS context and this screen's
        // listener key.
        this.contentViewManager = new DialogHelper(context, fragmentManager, agentContext, fbUserSession, manager, entryPoint, creationModel, "UGCInsightsFragment.view_listener_key", "UGCInsightsFragment");
        // Renders only after the helper exists.
        refreshView();
        InstanceProvider preferences = this.preferencesProvider.provider;
        // The user-level hide flag defaults to false when never written.
        boolean hideAudienceButton = CoroutineUtils.getPreferences(preferences).getBoolean(PrefKeys.HIDE_AUDIENCE_BUTTON, false);
        InstanceProvider configProvider = this.sessionProvider.provider;
        configProvider.get();
        boolean showAudienceButton;
        // The button shows only when the mobile config flag is on and the user has not hidden it;
        // any other combination gives false.
        if (CoroutineUtils.getBooleanConfig(ProviderFactory.getMobileConfig(sessionLazy.getValue(), 0), 72340026794578524L)) {
            showAudienceButton = true;
            if (hideAudienceButton) {
                showAudienceButton = false;
            }
        } else {
            showAudienceButton = false;
        }
        LazyValue4 viewModelLazy = this.insightsViewModel;
        StateValue audienceState = ((ThreadSummaryState) viewModelLazy.getValue()).audienceButtonState;
        // The state is written in both cases, so a hidden button is stored as false rather than
        // left unchanged.
        MutableState.update(null, showAudienceButton, (MutableState) audienceState);
        if (showAudienceButton) {
            InsightsEventLogger logger = AnimationFinisher.createLoggerFor(StateHelpers.getSessionFromProvider(this.loggerProvider.provider, sessionLazy));
            if (AnalyticsEvent2.isSampled(logger)) {
                UiFactory.logEventWithPayload(logger, agentContext, "insights_update_audience_button_shown");
                logger.send();
            }
            FbSharedPreferences sharedPreferences = CoroutineUtils.getPreferences(preferences);
            PrefKey showCountKey = PrefKeys.SHOW_COUNT;
            int showCount = sharedPreferences.getInt(showCountKey, 0);
            ProviderFactory.putInt(TraceUtils.editPreferences(preferences), showCountKey, showCount);
            configProvider.get();
            // Marks the button as shown enough once the stored count reaches the configured limit;
            // with a limit of 3, a count of 3 sets the flag.
            if (showCount >= CoroutineUtils.getIntConfig(ProviderFactory.getMobileConfig(sessionLazy.getValue(), 0), 72621501771416305L)) {
                this.audienceButtonShown = true;
            }
        }
        Bundle arguments = this.mArguments;
        // Bot loading starts only when a persona id was passed in.
        if (arguments != null) {
            String string = arguments.getString("UGCInsightsFragment.persona_id");
            if (string != null) {
                ThreadSummaryState threadSummaryState = (ThreadSummaryState) viewModelLazy.getValue();
                Bundle botArguments = this.mArguments;
                String botName;
                if (botArguments == null || (botName = botArguments.getString("UGCInsightsFragment.bot_name")) == null) {
                    // A missing bot name becomes an empty string so the header has a value while
                    // loading.
                    botName = "";
                }
                // Only the name and persona id are known now; the remaining fields stay null until
                // the load job fills them.
                BotInsightsInfo info = new BotInsightsInfo();
                info.botName = botName;
                info.personaId = string;
                info.description = null;
                info.creator = null;
                info.avatar = null;
                info.metrics = null;
                info.audience = null;
                info.summary = null;
                StateValue botState = threadSummaryState.botState;
                LoadingStatus status = LoadingStatus.INSTANCE;
                BotInsightsState state = new BotInsightsState();
                state.info = info;
                state.status = status;
                // The bot state is set to loading before the refresh, so the UI shows a loading
                // state rather than empty data.
                StateHelpers.setValue(botState, null, state);
                ThreadSummaryState.refresh(threadSummaryState);
                ViewModel insightsModel = (ViewModel) viewModelLazy.getValue();
                CoroutineScopeHandle viewModelScope = ViewModelKt.getViewModelScope(insightsModel);
                // PersonaLoadJob runs on the background dispatcher inside the view model's scope,
                // which androidx cancels when the view model is cleared.
                CoroutineLauncher2.launch(DispatcherProvider.getBackground(), new PersonaLoadJob(insightsModel, string, null, 5), viewModelScope);
            }
        }
        FbUserSession loggingSession = StateHelpers.getSessionFromProvider(this.loggerProvider.provider, sessionLazy);
        Bundle screenArguments = this.mArguments;
        String personaId;
        long parseLong;
        // The screen event uses the same rule: no persona id gives 0.
        if (screenArguments != null && (personaId = screenArguments.getString("UGCInsightsFragment.persona_id")) != null) {
            parseLong = Long.parseLong(personaId);
        } else {
            parseLong = 0L;
        }
        String durationLabel = ThreadSummaryState.getDurationLabel((ThreadSummaryState) viewModelLazy.getValue());
        // The screen event records the persona id and the duration label current at view creation.
        InsightsEventLogger screenLogger = ViewHelpers.createLogger(loggingSession);
        if (AnalyticsEvent2.isSampled(screenLogger)) {
            AnimationFinisher.putLong(screenLogger, "insights_screen_shown", parseLong);
            AnimationFinisher.putString(screenLogger, "duration", durationLabel);
            screenLogger.send();
        }
    }

    @Override
    public void setListener(SettingsListener2 settingsListener2) {
        this.listener = settingsListener2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = BundleReader.startInflateTrace(layoutInflater, -1008526563);
        // The base class's returned view is discarded; the view actually returned is made by
        // createLithoView below.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Context context = getContext();
        // Theming happens only when the context is an Activity that has a window, using the
        // default color scheme.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                MigColorScheme colorScheme = RuntimeHelpers.getDefaultColorScheme();
                ((WindowThemer) ContextServiceLocator.get(context, 82465)).themeWindow(window, ViewHelpers2.getUserSession(this.userSessionLazy), colorScheme);
            }
        }
        LithoView lithoView = createLithoView(layoutInflater, viewGroup);
        TraceLogger2.end(-1410532491, traceToken);
        return lithoView;
    }

    @Override
    public void onDestroy() {
        int begin = TraceLogger2.begin(-1130366061);
        super.onDestroy();
        // Runs after super.onDestroy and puts the date range back to LAST_7_DAYS.
        UiFactory.invokeBinder(UiFactory.getStateValue(this).dateRange, SummaryRange.LAST_7_DAYS);
        TraceLogger2.end(-700461903, begin);
    }

    @Override
    public void onStart() {
        int begin = TraceLogger2.begin(-775538059);
        super.onStart();
        SettingsListener2 settingsListener2 = this.listener;
        if (settingsListener2 != null) {
            // Tells the host listener which resource id belongs to this screen.
            settingsListener2.onIdChanged(2132038482);
        }
        TraceLogger2.end(357327292, begin);
    }
}
