/*
 * First screen of an AI bot creation flow, drawn as a LithoView inside a frame layout.
 * onViewCreated builds a DialogHelper in CREATE mode, stores the entry point on the shared
 * AiBotCreationViewModel and, when a creation type is given, starts a draft loader in the view
 * model's scope. In that case it may offer to resume a recent stored draft and then asks the view
 * model for a bot name. It then starts a flow in the lifecycle scope and logs a screen-shown event
 * whose name depends on the view model's creation type. onResume gives focus back to the root view
 * each time the screen returns.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class UgcEnhancedCreationInitialDescriptionFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcEnhancedCreationInitialDescriptionFragment";
    public final AnimatedAlpha clock;
    public LithoView lithoView;
    public ContentViewManager presenter;
    public final ServiceLocator7 preferencesHandle;
    public final LazyValue4 sessionViewModelHandle;
    public final ServiceLocator7 scopeProvider;
    public final ServiceLocator7 sessionHandle;
    public final LazyValue4 viewModelHandle;

    /**
     * The session and view model handles are lazy, so only their producers are set up here. The
     * view model is built by createViewModelLazy with two ActionInvoker producers.
     */
    public UgcEnhancedCreationInitialDescriptionFragment() {
        this.scopeProvider = ViewHelpers.getServiceHolderB();
        this.sessionViewModelHandle = ActionInvoker.createInvoker(LazyMode.DEFAULT_MODE, this, 91);
        this.sessionHandle = ViewHelpers2.getPrimaryProvider();
        this.clock = new AnimatedAlpha(RuntimeHelpers.createClock());
        ActionInvoker factoryProducer = ActionInvoker.of(this, 93);
        KClassRef viewModelClass = BundleReader.classRef();
        this.viewModelHandle = TaskRunner.createViewModelLazy(
                this,
                ActionInvoker.of(this, 92),
                factoryProducer,
                viewModelClass,
                37);
        this.preferencesHandle = MessagingHelpers2.getServiceRegistry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int beginTrace = TraceLogger2.beginTrace(-1820872866);
        Context requireContext = this.requireContext();
        ViewGroup fLL = ViewHelpers2.createFrameLayout(requireContext);
        LithoView view = BundleReader.createLithoView(requireContext, fLL);
        this.lithoView = view;
        fLL.addView(view);
        TraceLogger2.endTrace(753604514, beginTrace);
        return fLL;
    }

    @Override
    public void onDestroyView() {
        int beginTrace = TraceLogger2.beginTrace(-1009608681);
        super.onDestroyView();
        this.lithoView = null;
        TraceLogger2.endTrace(1947062344, beginTrace);
    }

    @Override
    public void onResume() {
        int beginTrace = TraceLogger2.beginTrace(-976994018);
        super.onResume();
        View mView = this.getView();
        if (mView != null) {
            // Runs on every resume, so focus returns to the root after dialogs or other screens;
            // it does nothing when no view exists.
            mView.requestFocus();
        }

        TraceLogger2.endTrace(856086534, beginTrace);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        ContentViewManager2 contentViewManager2 = ControllerFactory2.findHost(view);
        Context requireContext = this.requireContext();
        // The session comes from a lazy handle; the same handle is read again below with its
        // result discarded and is also used for analytics.
        FbUserSession fbUserSession = DrawableFactory.getSessionFromHandle(this.sessionViewModelHandle);
        FragmentNavigator fragmentManager = DrawableFactory.getFragmentManagerOf(this);
        AiBotCreationViewModel aiBotCreationViewModel = DrawableFactory.getViewModelFromHandle(this.viewModelHandle);
        EntryPoint2 edj = EntryPoint2.CREATE;
        AgentSurface entryPoint = getEntryPoint(this);
        this.presenter = new DialogHelper(
                requireContext,
                fragmentManager,
                entryPoint,
                fbUserSession,
                contentViewManager2,
                edj,
                aiBotCreationViewModel,
                "UgcCreationInitialDescriptionFragment.listener_key",
                "UgcCreationInitialDescriptionFragment");
        this.sessionViewModelHandle.getValue();
        Analytics.logScreen(400887964);
        // The entry point read from the arguments, possibly null, is stored on the view model for
        // later steps of the flow.
        DrawableFactory.getViewModelFromHandle(this.viewModelHandle).botPickerState = getEntryPoint(this);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String creationType = arguments.getString("UgcCreationInitialDescriptionFragment.creation_type");
            if (creationType != null) {
                ViewModel viewModel = (ViewModel) this.viewModelHandle.getValue();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // Launched in the view model's scope, so the load is tied to the view model's
                // lifetime rather than to this fragment's view.
                CoroutineLauncher2.launch(new DraftLoader(viewModel, creationType, null, 0), viewModelScope);
                AiBotCreationViewModel draftViewModel = DrawableFactory.getViewModelFromHandle(this.viewModelHandle);
                FbSharedPreferences preferences = ServiceLocator7.getPrefs(draftViewModel.prefsStore);
                // The draft persona id is read before the age check, so it is at hand for the
                // resume dialog.
                String draftPersonaId = preferences.getString(PrefNamespace.draftKeys.withName("ugc_ai_bot_draft_persona_id"));
                // Offer to resume a draft stored within the last 30 days
                if (ServiceLocator7.getPrefs(draftViewModel.prefsStore).getLong(PrefNamespace.draftKeys.withName("ugc_ai_bot_draft_persona_id_store_timestamp"), 0L)
                        > ServiceLocator7.currentTime(draftViewModel.featureStore) - TimeUnit.DAYS.toMillis(30L)) {
                    ServiceLocator7.loadService(draftViewModel.configProvider);
                    // A missing timestamp reads as 0 and fails the age test. For example, if the
                    // current time is T the cutoff is T minus 2,592,000,000 ms (30 times
                    // 86,400,000). The dialog also needs the gating flag and a non-empty stored
                    // persona id.
                    if (CoroutineUtils.isEnabled(ProviderFactory.getUserSessionFlag(draftViewModel.userSession), 72340486355556380L)
                            && draftPersonaId != null && draftPersonaId.length() != 0) {
                        ContentViewManager currentPresenter = this.presenter;
                        if (currentPresenter != null) {
                            // The cast holds because presenter was assigned a DialogHelper earlier
                            // in this method.
                            DialogHelper dialogHelper = (DialogHelper) currentPresenter;
                            AlertDialogFactory dialogFactory = dialogHelper.dialogFactory;
                            Context dialogContext = dialogHelper.appContext;
                            DialogBuilder2 builder = dialogFactory.createBuilder(dialogContext);
                            // Title styling is applied to the builder first, and the message text
                            // is then taken from a string resource.
                            builder.setMessage(AnimationFinisher.applyTitleStyle(dialogContext, dialogContext.getResources(), builder, 2132018697).getString(2132018694));
                            String positiveText = dialogContext.getResources().getString(2132018696);
                            // Only the positive button carries the draft persona id; the negative
                            // listener gets just the helper.
                            builder.setPositiveButton(new DraftDialogListener(draftPersonaId, dialogHelper, 0), positiveText);
                            String negativeText = dialogContext.getResources().getString(2132018695);
                            DialogClickListener negativeListener = new DialogClickListener(dialogHelper, 4);
                            builder.setNegativeButton(negativeListener, negativeText);
                            Dialog dialog = builder.buildDialog();
                            AnalyticsLogger5 alertLogger = AnimationFinisher.getAnalyticsLogger(DialogHelper.getUserSession(dialogHelper));
                            // The "drafts alert shown" event is logged only if the logger accepts
                            // events, and it is logged before the dialog is shown.
                            if (AnalyticsEvent2.isLoggable(alertLogger)) {
                                UiFactory.logEvent(alertLogger, "enhanced_creation_drafts_alert_shown");
                            }

                            dialog.show();
                        }
                    }
                }

                // Runs whenever a creation type was passed, whether or not the resume dialog
                // appeared.
                DrawableFactory.getViewModelFromHandle(this.viewModelHandle).requestAiBotName(this, creationType);
            }
        }

        FlowLauncher.start(this, LifecycleOwnerKt.getLifecycleScope(this), 21);
        // Builds the analytics session from the session handle's host together with the lazy
        // session handle.
        FbUserSession sessionFromHandle = SpacingFactory.createSessionFromHolder(this.sessionHandle.host, this.sessionViewModelHandle);
        String personaId = AiBotCreationViewModel.getPersonaId(this.viewModelHandle);
        AgentSurface loggedEntryPoint = getEntryPoint(this);
        String flowType = AiBotCreationViewModel.getCreationType(this.viewModelHandle);
        AnalyticsLogger5 analyticsLogger = AnimationFinisher.getAnalyticsLogger(sessionFromHandle);
        if (AnalyticsEvent2.isLoggable(analyticsLogger)) {
            // The event name depends on the view model's creation type, not on the argument. A
            // null type logs "ai_custom_creation_screen_shown". Any non-null type logs
            // "enhanced_creation_description_screen_shown" along with a "flow_type" field holding
            // that type.
            if (flowType == null) {
                analyticsLogger.putString("event", "ai_custom_creation_screen_shown");
            } else {
                analyticsLogger.putString("event", "enhanced_creation_description_screen_shown");
                ListUtils.logString(analyticsLogger, "flow_type", flowType);
            }

            SpacingFactory.logEntryPoint(analyticsLogger, loggedEntryPoint, personaId);
        }
    }

    /**
     * Returns null when there is no bundle, no entry point key, or a value that is not an
     * AgentSurface; it is called three times in onViewCreated.
     */
    public static final AgentSurface getEntryPoint(UgcEnhancedCreationInitialDescriptionFragment fragment) {
        Bundle arguments = fragment.getArguments();
        AgentSurface noEntryPoint = null;
        Serializable serializable = null;
        if (arguments != null) {
            serializable = arguments.getSerializable("UgcCreationInitialDescriptionFragment.entry_point");
        }

        return serializable instanceof AgentSurface ? (AgentSurface) serializable : noEntryPoint;
    }
}
