/*
 * Chooses screen reveal animations and composes the product reply screen. revealTransition reads
 * an optional delay from the target entry's first item and falls back to DefaultScreenTransitions
 * for ordinary screens. It pairs an enter tween with an exit built from a matching spring.
 * ReplyProductComposer wires the chat view model's state and a remembered FileSaveLauncher into
 * the ChatAgentScreens content.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class OnboardingRevealTransition {
    public static final ProvidableCompositionLocal modelLocalKey = HatchProviderLambda.wrap(27);
    public static final Map revealDelayByScreen;

    static {
        // revealDelayByScreen is built once, at class load, keyed by the string form of
        // OnboardingGateKey.INSTANCE.
        LazyValue4 lazyValue4 = HatchOnboardingGateScreenKey.descriptor;
        HatchLambdaDispatcher create = HatchLambdaDispatcher.create(14);
        revealDelayByScreen = HatchActionLambda2.mapWithLambda(HatchLambdaDispatcher.wrapInMap(Pairs.pairOf(OnboardingGateKey.INSTANCE.toString(), create), 15), 36);
    }

    public static final PairedAnimation revealTransition(RevealTransitionScope revealTransitionScope, boolean z) {
        Map map = DefaultScreenTransitions.transitionsByKey;
        Effect effect = (Effect) ListUtils.firstOrNull(((Painter2) revealTransitionScope.getTargetEntry()).getItemList());
        Object obj = null;
        if (effect != null) {
            Map params = effect.params;
            if (params != null) {
                obj = params.get("hatch_page_reveal_delay_millis");
            }
        }
        Number number;
        EnterSpec tween;
        Dimension2 spring;
        // Only a boxed Integer is accepted, so a Long or a string in params falls through to the
        // no-delay path. For example, a value of 150 gives a tween and a spring on the PRIMARY
        // curve, each called with 300 and 150.
        if (obj instanceof Integer && (number = (Number) obj) != null) {
            int intValue = number.intValue();
            EasingCurve easingCurve = EasingCurves.PRIMARY;
            tween = Dimension2.tween(easingCurve, 300, intValue);
            spring = Dimension2.spring(easingCurve, 300, intValue);
        } else {
            // Without a configured delay only the onboarding gate screen gets its own reveal.
            if (!"HatchOnboardingGateScreenKey".equals(((Painter2) revealTransitionScope.getTargetEntry()).getKey().toString())) {
                return DefaultScreenTransitions.transitionFor(revealTransitionScope, z);
            }
            EasingCurve easingCurve = EasingCurves.SECONDARY;
            tween = Dimension2.tween(easingCurve, 250, 0);
            spring = Dimension2.spring(easingCurve, 250, 0);
        }
        // On both paths the exit side comes from the spring and the enter side from the tween.
        ExitSpec exitSpec = AnimationBuilder.build(spring);
        return new PairedAnimation(tween, exitSpec);
    }

    public static final void ReplyProductComposer(Composer composer, int i) {
        composer.startRestartGroup(-1284677399);
        if (LayoutHelpers.shouldRecompose(composer, i, CollectionFactory.hasChanges(i))) {
            ProvidableCompositionLocal clockHolder2 = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            HatchChatViewModel resolveChatViewModel = HatchMessageHelpers.resolveChatViewModel(composerImpl, clockHolder2);
            ConnectorStateHolder connectorStateHolder = FlowStates.collectAsState(composer, resolveChatViewModel.uiState.stateFlow);
            // The launcher is rebuilt on first composition or when the view model instance
            // changes; otherwise the stored slot is reused.
            boolean changed = composer.changedInstance(resolveChatViewModel);
            Object nextSlot = composerImpl.rememberedValue();
            if (changed || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new FileSaveLauncher(resolveChatViewModel, null, 38, 42);
                composerImpl.updateRememberedValue(nextSlot);
            }
            LocalStringProvider.ProvideKeyedValue(composer, null, "composer_reply:product", (SuspendFunction2) nextSlot, 6, 2);
            Function0 function02 = (Function0) ComposeHelpers.getResultFromState(composerImpl, modelLocalKey);
            boolean enabled;
            // Enablement follows the state's visible flag only when contentStateKey reads true;
            // otherwise the content is enabled.
            if (HatchBridgeKt.readBoolean(composerImpl, ChatAgentScreens.contentStateKey)) {
                enabled = ((ConnectorState) connectorStateHolder.getValue()).visible;
            } else {
                enabled = true;
            }
            ChatAgentScreens.ChatScreenContent(composer, null, function02, 0, 4, enabled);
            ChatAgentScreens.BindLifecycleEffects(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart, and it is registered with the same flags
        // i.
        RestartGroupScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            HatchRestartHelpers.register(endRestartGroup, i, 3);
        }
    }
}
