/*
 * Renders a LithoView screen for MEmu settings and launches MEmu from it. onFragmentCreate reads
 * the launch arguments to detect a MIFU launch, stamps the shared LikenessState with the matching
 * source, and keeps the MIFU session and media ids. onViewCreated then finds the navigation host,
 * logs a settings-opened event, and starts two coroutine collectors on the lifecycle scope; for
 * MIFU launches it also navigates at once. launchMemu either opens a copy of the onboarding intent
 * or builds ImagineMEmuParams and launches MEmu with a callback holding this fragment.
 */
package com.facebook.messaging.aibot.memu.fragment;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;
import X.ArgChecker;
import app.messaging.ActivityLauncher;
import X.BoundLambda;
import app.messaging.BundleReader;
import app.messaging.ContentViewManager2;
import app.messaging.ControllerFactory2;
import app.messaging.CoroutineLauncher2;
import app.messaging.DrawableFactory;
import app.messaging.FeatureFlags5;
import X.FragmentHolder;
import X.HatchKitNavigable;
import app.messaging.ImagineLauncher;
import app.messaging.LazyActionInvoker;
import app.messaging.LazyMode;
import X.LazyStateFactory;
import app.messaging.LazyValue4;
import X.LikenessState;
import X.LogEventKey;
import app.messaging.MapFactory;
import X.MemuLaunchCallback;
import X.MemuViewModel;
import app.messaging.MessagingHelpers2;
import app.messaging.NotchDetector;
import app.messaging.Preconditions2;
import app.messaging.StringTable11;
import app.messaging.ThreadType5;
import app.messaging.TitleProvider;
import app.messaging.TraceLogger2;
import X.ViewModelSubscriber;
import X.ImagineMEmuFeature;
import X.ImagineMEmuSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.memu.intent.MemuOnboardingIntentHandler;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;

import java.util.Map;

public final class MemuSettingFragment extends FragmentHolder implements HatchKitNavigable
{
    /**
     * Lazy user session, read in onViewCreated and cast to TitleProvider in launchMemu.
     */
    public final LazyValue4 userSessionLazy;
    public final LazyValue4 viewModel;
    /**
     * Lazy LikenessState shared between onFragmentCreate, which sets its source, and
     * onViewCreated, which logs with it.
     */
    public final LazyValue4 memuRequests;
    /**
     * Found from the view in onViewCreated; MIFU navigation is skipped while it is null or not
     * ready.
     */
    public ContentViewManager2 controller;
    public boolean fromMifu;
    /**
     * MIFU session and media ids taken from the arguments in onFragmentCreate.
     */
    public String mifuSessionId;
    public String mifuMediaId;
    public boolean paused;
    public boolean enabled;
    public boolean initialized;

    public MemuSettingFragment() {
        this.userSessionLazy = LazyActionInvoker.newLazyState(LazyMode.SECONDARY, this, 59);
        final LazyActionInvoker create = LazyActionInvoker.create(this, 63);
        final LazyValue4 newLazyState = LazyActionInvoker.newLazyState(LazyMode.SECONDARY, LazyActionInvoker.create(this, 60), 61);
        this.viewModel = BoundLambda.createViewModelLazy(newLazyState, LazyActionInvoker.create(newLazyState, 62), create, MessagingHelpers2.newClassKey(MemuViewModel.class), 21);
        this.memuRequests = LazyStateFactory.createLazy(LazyMode.SECONDARY, 7);
    }

    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        super.onFragmentCreate(bundle);
        ArgChecker.getSessionLogger(this).start();
        final Bundle mArguments = this.mArguments;
        // Only the exact string "MIFU" under args_source counts, so missing arguments, a missing
        // key or "mifu" all give false, and the source then becomes MEMU_SETTINGS.
        this.fromMifu = "MIFU".equals(mArguments == null ? null : mArguments.getString("args_source"));
        ((LikenessState)this.memuRequests.getValue()).source = (this.fromMifu ? ImagineMEmuSource.MIFU : ImagineMEmuSource.MEMU_SETTINGS);
        final Bundle mArguments2 = this.mArguments;
        // Both MIFU ids stay null when the arguments or their keys are absent.
        this.mifuSessionId = ((mArguments2 == null) ? null : mArguments2.getString("args_mifu_session_id"));
        final Bundle mArguments3 = this.mArguments;
        this.mifuMediaId = ((mArguments3 == null) ? null : mArguments3.getString("args_mifu_media_id"));
    }

    @Override
    public final void onAttach(final Context context) {
        Preconditions2.requireNotNull(context);
        super.onAttach(context);
        // Appearance is refreshed on attach and again on every resume.
        this.refreshAppearance();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The token from beginSection is handed back to endSection to close this section.
        final int traceToken = TraceLogger2.beginSection(493265671);
        Preconditions2.requireNotNullParameter(layoutInflater, (int)0);
        super.onCreateView(layoutInflater, viewGroup, bundle);
        final LithoView lithoView = FragmentHolder.createLithoView(layoutInflater, viewGroup, this);
        BundleReader.setRoot(ComponentTree.A03(lithoView.A0B), lithoView, FeatureFlags5.resolve(FeatureFlags5.defaultInstance));
        TraceLogger2.endSection(59419659, traceToken);
        return lithoView;
    }

    @Override
    public final void onResume() {
        final int traceToken = TraceLogger2.beginSection(1878933143);
        super.onResume();
        this.refreshAppearance();
        TraceLogger2.endSection(2143325516, traceToken);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Preconditions2.requireNotNull(view);
        super.onViewCreated(view, bundle);
        this.controller = ControllerFactory2.findHost(view);
        final LikenessState likenessState = (LikenessState)this.memuRequests.getValue();
        final FbUserSession userSession = DrawableFactory.getUserSession(this.userSessionLazy);
        // Logged on each view creation with the session logger's id, the same id launchMemu puts
        // into the params.
        LikenessState.logEvent(LogEventKey.SETTINGS_OPENED, userSession, likenessState, (String) ArgChecker.getSessionLogger(this).sessionId, null);
        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Both collectors run on the default dispatcher in the lifecycle scope, so they stop when
        // that scope is cancelled.
        CoroutineLauncher2.launch(Dispatchers.getDefault(), new ViewModelSubscriber(this, null, 14), lifecycleScope);
        ViewModelSubscriber.collectIn(this, Dispatchers.getDefault(), LifecycleOwnerKt.getLifecycleScope(this), 16);
        // MIFU launches navigate immediately, but only when the host exists and reports ready;
        // otherwise nothing happens.
        if (this.fromMifu) {
            final ContentViewManager2 controller = this.controller;
            if (controller != null && controller.isReady()) {
                controller.navigate(StringTable11.getString(101), false);
            }
        }
    }

    /**
     * Static, so the caller passes the fragment explicitly; b set to true selects
     * LazyMode.SECONDARY, and false selects PRIMARY, for the fifth params argument.
     */
    public static final void launchMemu(final MemuSettingFragment memuSettingFragment, final boolean b) {
        // Devices that need onboarding open the onboarding deep link instead of the MEmu flow
        if (NotchDetector.hasNotch(memuSettingFragment.requireContext())) {
            // Launches a copy, so the shared static intent is not altered by the launch.
            ActivityLauncher.launch(memuSettingFragment.requireContext(), new Intent(MemuOnboardingIntentHandler.onboardingIntent));
            return;
        }
        final TitleProvider titleProvider = (TitleProvider)(memuSettingFragment.userSessionLazy.getValue());
        final Context requireContext = memuSettingFragment.requireContext();
        // The params source is fixed to MEMU_SETTINGS even for a MIFU launch, independent of the
        // LikenessState source.
        final ImagineMEmuSource source = ImagineMEmuSource.MEMU_SETTINGS;
        final String sessionId = ArgChecker.getSessionLogger(memuSettingFragment).sessionId;
        final Integer valueOf = b ? LazyMode.SECONDARY : LazyMode.PRIMARY;
        final Map threadTypeExtras = MapFactory.mapOf("thread_type", ThreadType5.AI_BOT.toString());
        final EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments are positional, so the nulls and booleans must stay in the constructor's order
        // or they set the wrong options.
        final ImagineMEmuParams imagineMEmuParams = new ImagineMEmuParams(source, null, ImagineMEmuFeature.MODE_DEFAULT, null, valueOf, LazyMode.PRIMARY, null, sessionId, null, null, null, null, emptyList, threadTypeExtras, false, false, false, false, false, true, true, false, false, false, false, true);
        ImagineLauncher.launchMEmu(requireContext, null, titleProvider, imagineMEmuParams, new MemuLaunchCallback(memuSettingFragment, 1));
    }
}
