/*
 * Installs a set of composition-local values and then composes the chat screen content inside
 * them. invoke unboxes the change bits and lets LayoutHelpers.flagBit decide whether to do any
 * work. If so, it binds gating, toaster, onboarding session, navigator, avatar playback, back
 * action, view model, thread-details navigation and two theme flags, then hands ChatScreenLambda
 * to LayoutHelpers.provideLocals. When the check fails the group is skipped and none of the
 * captured values are read.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatScreenContent2 extends LambdaBase implements Function2 {
    public final ChatNavigator $navigator;
    public final HatchChatScrollState $avatarPlayback;
    public final NavBackStack $backStack;
    public final Function1<String, Boolean> $canHostNavigate;
    public final HatchChatClient $client;
    public final boolean $keepHostColors;
    public final HatchChatViewModel $model;
    public final Function1 $onHostNavigation;
    public final Function0<Unit> $onBack;
    public final HatchChatCallbacks $onboardingSession;
    public final Modifier $modifier;
    public final HatchChatParticipantState $threadDetailsNavigation;
    public final ConnectorStateHolder $themes$delegate;
    public final boolean $useAgentTheme;
    public final boolean $agentTheme;
    public final Toaster $toaster;

    /**
     * Unlike the other captured calls, no change or default ints are stored; the change bits
     * arrive through invoke's second argument instead.
     */
    public ChatScreenContent2(ConnectorStateHolder themesDelegate, Modifier modifier, NavBackStack backStack, Toaster toaster, HatchChatClient client, HatchChatScrollState avatarPlayback, HatchChatViewModel model, HatchChatParticipantState threadDetailsNavigation, ChatNavigator navigator, HatchChatCallbacks onboardingSession, Function0 onBack, Function1 onHostNavigation, Function1 canHostNavigate, boolean useAgentTheme, boolean keepHostColors, boolean agentTheme) {
        super(2);
        this.$client = client;
        this.$toaster = toaster;
        this.$onboardingSession = onboardingSession;
        this.$navigator = navigator;
        this.$avatarPlayback = avatarPlayback;
        this.$onBack = onBack;
        this.$model = model;
        this.$threadDetailsNavigation = threadDetailsNavigation;
        this.$useAgentTheme = useAgentTheme;
        this.$keepHostColors = keepHostColors;
        this.$agentTheme = agentTheme;
        this.$themes$delegate = themesDelegate;
        this.$onHostNavigation = onHostNavigation;
        this.$canHostNavigate = canHostNavigate;
        this.$backStack = backStack;
        this.$modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is boxed. unboxInt yields the int whose low two bits, changed & 3,
        // drive the skip check below.
        int changed = CollectionFactory.unboxInt(p2);
        boolean customTheme = false;
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotTwoFlag(changed & 3))) {
            ProvidableCompositionLocal gatingKey = GatingConfigLocal.value;
            // A new gating config is built on every run that gets this far. It is handed to
            // BridgeStateCapture.resetGating and only then bound under GatingConfigLocal.value.
            HatchGatingConfig gatingConfig = new HatchGatingConfig(0);
            BridgeStateCapture.resetGating(gatingConfig);
            LocalBinding gating = gatingKey.provide(gatingConfig);
            LocalBinding toaster = ToasterLocal.value.provide(this.$toaster);
            LocalBinding onboardingSession = ViewModelKey.value.provide(this.$onboardingSession);
            // The same $navigator is bound here under backStackKey and is also captured by the
            // content lambda below, so both paths reach one object.
            LocalBinding navigator = BackStackRemember.backStackKey.provide(this.$navigator);
            LocalBinding avatarPlayback = ObservedStateEffect.stateKey.provide(this.$avatarPlayback);
            LocalBinding onBack = OnboardingRevealTransition.modelLocalKey.provides(this.$onBack);
            LocalBinding model = ChatAgentScreens.viewModelKey.provides(this.$model);
            LocalBinding threadDetailsNavigation = ThreadDetailsNavigationLocal.value.provide(this.$threadDetailsNavigation);
            // The two theme flags are bound through ComposeHelpers.getBooleanResult with a key and
            // a boolean, rather than through provide.
            LocalBinding useAgentTheme = ComposeHelpers.getBooleanResult(ChatAgentScreens.contentStateKey, this.$useAgentTheme);
            ProvidableCompositionLocal customThemeKey = ChatAgentScreens.lifecycleKey;
            // Host colors always count as custom; otherwise only a selected non-default agent theme does
            if (!this.$keepHostColors) {
                if (this.$agentTheme) {
                    // $themes$delegate is read only on this path; when host colors are kept or
                    // $agentTheme is false, the selected option is never looked up. For example,
                    // an option named "default" leaves customTheme false, any other non-null name
                    // sets it true, and a null option or name leaves it false.
                    HatchChatThemeOption option = ((ThemeHolder) this.$themes$delegate.getValue()).selectedOption();
                    if (option != null) {
                        String name = option.name;
                        if (name != null && !name.equals("default")) {
                            customTheme = true;
                        }
                    }
                }
            } else {
                customTheme = true;
            }
            // The array fixes the binding order handed to provideLocals, with the computed
            // customTheme bound last under lifecycleKey.
            LocalBinding[] locals = {gating, toaster, onboardingSession, navigator, avatarPlayback, onBack, model, threadDetailsNavigation, useAgentTheme, ComposeHelpers.getBooleanResult(customThemeKey, customTheme)};
            Function1 onHostNavigation = this.$onHostNavigation;
            Function1<String, Boolean> canHostNavigate = this.$canHostNavigate;
            HatchChatClient client = this.$client;
            NavBackStack backStack = this.$backStack;
            ChatNavigator chatNavigator = this.$navigator;
            Modifier modifier = this.$modifier;
            LayoutHelpers.provideLocals(composer, new ChatScreenLambda(9, backStack, modifier, canHostNavigate, client, onHostNavigation, chatNavigator), locals, 1142615746);
        } else {
            // When the check fails only skipToGroupEnd runs, so no locals are built and the theme
            // delegate is not read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
