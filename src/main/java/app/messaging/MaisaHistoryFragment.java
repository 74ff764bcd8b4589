/*
 * Dialog fragment that shows a history panel rendered with Litho. onCreate looks up the launcher
 * binding and uses it to build the presenter, the render configuration and the data sources.
 * Without that binding it dismisses itself, and the presenter then stays null. Every later
 * lifecycle method checks for that null presenter, so they do nothing and onCreateView returns an
 * empty frame. When a presenter exists, onCreateView builds a full-screen root holding a panel 90%
 * of the screen wide. onViewCreated initialises the presenter and launches its coroutine, onResume
 * starts the history loader on the first resume only, and onDestroyView destroys the presenter and
 * releases the view references.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Set;

public final class MaisaHistoryFragment extends DialogFragment {
    public MaisaLauncherHolder platform;
    /**
     * Set only in onCreate when the launcher binding exists; it stays null otherwise, and each
     * lifecycle callback checks it first.
     */
    public Lifecycle2 presenter;
    public HistoryRenderConfig renderConfig;
    public FunctionTripleI dataSources;
    /**
     * Scope handed to the launcher holder when the presenter is created.
     */
    public final ComponentScope viewTracker = new FragmentComponentScope(this, "MaisaHistoryFragment");
    /**
     * lithoView and componentTree belong to the current view and are cleared in onDestroyView.
     */
    public LithoView lithoView;
    public ComponentTree componentTree;
    public FbUserSession userSession;

    /**
     * Reads the "currentViewingThreadKey" parcelable from the arguments through
     * ViewUtils2.copyParcelable. Returns null when the fragment has no arguments.
     */
    public static ThreadKey getThreadKey(MaisaHistoryFragment maisaHistoryFragment) {
        Bundle bundle = maisaHistoryFragment.getArguments();
        if (bundle == null) {
            return null;
        }
        return (ThreadKey) ViewUtils2.copyParcelable(ThreadKey.CREATOR, bundle.getParcelable("currentViewingThreadKey"), ThreadKey.class);
    }

    /**
     * Gathers the colour scheme, the current clock time, the thread key and four callbacks bound
     * to this fragment into a new component. nowMs is fixed when the input is built, not when it
     * is rendered. The colour scheme and the operations list both go through Preconditions2
     * checks.
     */
    public static MaisaHistoryComponent buildHistoryInput(MaisaHistoryFragment maisaHistoryFragment, List agentOperationsList) {
        MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
        Clock2 clockProvider = AtomicFlags.clock();
        ThreadKey threadKey = getThreadKey(maisaHistoryFragment);
        long now = clockProvider.now();
        FragmentCallback platformAdapterProvider = ViewUtils2.newCallback(maisaHistoryFragment, 63);
        FragmentCallback onAttachDynamicThreadClicked = ViewUtils2.newCallback(maisaHistoryFragment, 64);
        FragmentArgCallback onSendMessageClicked = ViewUtils2.newArgCallback(maisaHistoryFragment, 77);
        FragmentCallback onAddAttachmentClicked = ViewUtils2.newCallback(maisaHistoryFragment, 65);
        Preconditions2.requireNonNull(colorScheme);
        Preconditions2.requireNonNullArgument(agentOperationsList);
        MaisaHistoryComponent component = new MaisaHistoryComponent();
        component.colorScheme = colorScheme;
        component.operations = agentOperationsList;
        component.threadKey = threadKey;
        component.nowMs = now;
        component.platformAdapterProvider = platformAdapterProvider;
        component.onAttachDynamicThreadClicked = onAttachDynamicThreadClicked;
        component.onSendMessageClicked = onSendMessageClicked;
        component.onAddAttachmentClicked = onAddAttachmentClicked;
        return component;
    }

    /**
     * Returns SECOND only when the folder argument is exactly "INBOX"; the hashCode comparison is
     * a quick filter before equals. A missing bundle, a missing key or any other string gives
     * FIRST, so "inbox" in lower case gives FIRST.
     */
    public static Integer getFolderType(MaisaHistoryFragment maisaHistoryFragment) {
        Bundle bundle = maisaHistoryFragment.getArguments();
        String string;
        return (bundle == null || (string = bundle.getString(StringTable3.get(1422))) == null || string.hashCode() != 69806694 || !string.equals("INBOX")) ? IntConstants.FIRST : IntConstants.SECOND;
    }

    @Override
    public final int getTheme() {
        return 2132869599;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity requireActivity = requireActivity();
        Dialog dialog = new Dialog(requireActivity, 2132869599);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int token = TraceLogger2.markerStart(-315984181);
        super.onCreate(bundle);
        // Without this binding the fragment reports the problem, turns off dialog showing and
        // dismisses with state loss allowed, so it can close even after state is saved. presenter
        // stays null.
        MaisaLauncherHolder launcherHolder = (MaisaLauncherHolder) ProviderFactory.lookup(16912);
        if (launcherHolder == null) {
            Logger4.report("MaisaHistoryFragment", "MaisaHistoryPlatform binding is absent; closing history");
            setShowsDialog(false);
            dismissAllowingStateLoss();
            TraceLogger2.markerEnd(153666619, token);
            return;
        }
        FbUserSession userSession = ViewHelpers2.getUserSession(this);
        this.platform = launcherHolder;
        this.userSession = userSession;
        this.presenter = launcherHolder.createPresenter(this, userSession, this.viewTracker);
        // Static read whose value is not used.
        Set allowedSurfaces = ThreadSessionCache.allowedSurfaces;
        // A thread with no cached session falls back to Request.DEFAULT.
        Request session = ThreadSessionCache.forThreadKey(getThreadKey(this));
        if (session == null) {
            session = Request.DEFAULT;
        }
        UserSessionScope sessionScope = new UserSessionScope(userSession);
        LazyProvider4 historyProvider = ProviderFactory2.of(169);
        HistorySessionService historyService = (HistorySessionService) ServiceLocator.getForSession(userSession, 164321);
        Preconditions2.requireNonNullValue(historyService);

        HistoryRenderConfig renderConfig = new HistoryRenderConfig();
        renderConfig.userSession = userSession;
        renderConfig.sessionScope = sessionScope;
        renderConfig.request = session;
        renderConfig.historyProvider = historyProvider;
        renderConfig.historyService = historyService;
        renderConfig.flagState = DrawableFactory.stateOf(false);
        // selectedRequest is null when the fallback was used, so it holds a request only when a
        // real session was found.
        renderConfig.selectedRequest = session == Request.DEFAULT ? null : session;
        renderConfig.lazyHistoryProvider = LazyFactory.create(historyProvider);

        this.renderConfig = renderConfig;
        SwitchLambda5 sessionSource = SwitchLambda5.forSession(userSession, 81);
        LazyProvider4 type7 = ProviderFactory2.of(167);
        LazyProvider4 type8 = ProviderFactory2.of(168);
        FunctionTripleI dataSources = new FunctionTripleI();
        dataSources.sessionSource = sessionSource;
        dataSources.firstSource = type7;
        dataSources.secondSource = type8;
        this.dataSources = dataSources;
        TraceLogger2.markerEnd(-1439415372, token);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout.LayoutParams layoutParams;
        int token = TraceLogger2.markerStart(615351171);
        Context requireContext = requireContext();
        // With no presenter, an empty frame stands in for the view so the fragment still has a
        // valid root.
        if (this.presenter == null) {
            FrameLayout emptyRoot = ViewHelpers2.createFrameLayout(requireContext);
            TraceLogger2.markerEnd(-163983627, token);
            return emptyRoot;
        }
        // The panel is 90% of the display width, for example 1080 px becomes 972 px.
        int i = (int) (BooleanUtils2.displayMetrics(requireContext).widthPixels * 0.9f);
        FrameLayout root = ViewHelpers2.createFrameLayout(requireContext);
        ContextUtil.applyLayoutParam(root, -1);
        // The root fills the window and gets its own click binding. The panel's no-op listener
        // below consumes clicks inside the panel, so only clicks on the uncovered area reach the
        // root.
        ClickBinder2.bindClick(root, this, 20);
        FrameLayout panel = ViewHelpers2.createFrameLayout(requireContext);
        layoutParams = new FrameLayout.LayoutParams(i, -1);
        // 8388661 is Gravity.TOP | Gravity.END: the panel sits at the top on the end side and
        // fills the height, with a white background (-1).
        layoutParams.gravity = 8388661;
        panel.setLayoutParams(layoutParams);
        panel.setBackgroundColor(-1);
        panel.setOnClickListener(NoOpClickListener.INSTANCE);
        ViewCompatHelper.applyDelegate(panel, SheetAccessibilityDelegate.INSTANCE);
        ComponentContext2 componentContext = new ComponentContext2(requireContext, null, null);
        // The first render uses an empty operations list.
        MaisaHistoryComponent input = buildHistoryInput(this, EmptyList2.INSTANCE);
        ComponentTree componentTree = ComponentTree.A02(input, componentContext).A00();
        this.componentTree = componentTree;
        LithoView lithoView = MessagingUtils.createLithoView(requireContext);
        ViewHelpers3.setSquareLayoutParams(lithoView, -1);
        lithoView.A15(componentTree);
        this.lithoView = lithoView;
        panel.addView(lithoView);
        root.addView(panel);
        TraceLogger2.markerEnd(-688243823, token);
        return root;
    }

    @Override
    public final void onDestroyView() {
        int token = TraceLogger2.markerStart(-467462176);
        // The presenter is destroyed before super.onDestroyView, and both view references are
        // dropped so nothing holds the old view tree.
        Lifecycle2 lifecycle = this.presenter;
        if (lifecycle != null) {
            lifecycle.destroy();
        }
        this.lithoView = null;
        this.componentTree = null;
        super.onDestroyView();
        TraceLogger2.markerEnd(-2142192451, token);
    }

    @Override
    public final void onPause() {
        int token = TraceLogger2.markerStart(702949860);
        Lifecycle2 lifecycle = this.presenter;
        if (lifecycle != null) {
            // The presenter pauses before the fragment itself does.
            lifecycle.onPause();
        }
        super.onPause();
        TraceLogger2.markerEnd(-587770122, token);
    }

    @Override
    public final void onResume() {
        int token = TraceLogger2.markerStart(1806276208);
        super.onResume();
        Lifecycle2 lifecycle = this.presenter;
        if (lifecycle != null) {
            // The started flag makes resume and refresh run only on the first onResume; later
            // resumes skip them. A null loader is skipped too, and started stays true.
            ArchiveRepository repository = (ArchiveRepository) lifecycle;
            if (!repository.started) {
                repository.started = true;
                HistoryLoader loader = (HistoryLoader) repository.loaderLazy.getValue();
                if (loader != null) {
                    loader.resume();
                    loader.refresh();
                }
            }
        }
        TraceLogger2.markerEnd(643723506, token);
    }

    @Override
    public final void onStart() {
        int token = TraceLogger2.markerStart(1306890759);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            TraceLogger2.markerEnd(1171991808, token);
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            TraceLogger2.markerEnd(-1785104648, token);
            return;
        }
        // Fills the whole window with a transparent background. Flag 2 is FLAG_DIM_BEHIND, which
        // makes the 0.4 dim amount take effect.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(DrawableFactory.colorDrawable(0));
        window.setDimAmount(0.4f);
        window.addFlags(2);
        TraceLogger2.markerEnd(-645372091, token);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The presenter is initialised first, then its coroutine is launched in this fragment's
        // lifecycle scope.
        Preconditions2.requireNonNull(view);
        Lifecycle2 presenter = this.presenter;
        if (presenter != null) {
            presenter.init();
            LifecycleCoroutineScope scope = ViewHelpers.getLifecycleScopeOf(this);
            CoroutineLauncher2.launchIn(new MultiSiteCoroutine(presenter, this, null, 32), scope);
        }
    }
}
