/*
 * Maps chat theme colors onto a BrowserEnvironment and renders a themed section backed by a
 * CallbackViewModel. buildThemeStyle copies a base environment, replacing color slots with theme
 * values shifted into the high 32 bits of a long, or keeping base values where the theme has none.
 * renderThemedSection fills CallbackArgs from the chat view model's composer session, surface-type
 * flow and a remembered callback, obtains the CallbackViewModel from the current
 * ViewModelStoreOwner, and draws SectionRenderer with content built from the observed state, the
 * density and onClick.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import X._5lh;
import X.bF6;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatThemeStyles {
    /**
     * With useBase true, the bubble and alternate bubble colors come from the base's primary and
     * secondary colors instead of the theme.
     */
    public static final BrowserEnvironment buildThemeStyle(HatchChatThemeColors colors, BrowserEnvironment base, boolean useBase) {
        long bubble = useBase ? base.primaryColor : colors.bubbleColor << 32;
        long surfaceVariant = useBase ? base.secondaryColor : colors.bubbleColorAlt << 32;
        long textColorValue = colors.textColor;
        long textColor = LayoutHelpers.shiftLeft32(textColorValue);
        long linkColorValue = colors.linkColor;
        // Shifts the color into the high half of the long: 0xFF3366CCL becomes
        // 0xFF3366CC00000000L.
        long linkColor = linkColorValue << 32;
        NoValue noValue = NoValue.VALUE;
        Number iconColor = colors.iconColor;
        // A null iconColor keeps the base accent color, and a null iconColorAlt likewise keeps
        // base.accentSecondary.
        long accentPrimary = iconColor != null ? iconColor.longValue() << 32 : base.accentColor;
        Number iconColorAlt = colors.iconColorAlt;
        // Icon colors fall back to the text and link colors for the last two slots
        return BrowserEnvironment.copy(base, noValue, -25365, 1031999, 0L, bubble, 0L, surfaceVariant, 0L, 0L, 0L, accentPrimary,
                iconColorAlt != null ? iconColorAlt.longValue() << 32 : base.accentSecondary, 0L, textColor, linkColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, (iconColor != null ? iconColor.longValue() : textColorValue) << 32,
                (iconColorAlt != null ? iconColorAlt.longValue() : linkColorValue) << 32, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    /**
     * onClick takes the first change slot (0x6) and modifier the second (0x30). A defaults bit of
     * 2 means modifier was left out, and it becomes Modifier.Companion.
     */
    public static final void renderThemedSection(Composer composer, Modifier modifier, Function0 onClick, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(onClick);
        composer.startRestartGroup(-925313101);
        int dirty;
        // onClick is compared as an object only when the caller's slot bits are zero.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectFlagBit1(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal densityLocal = DensityKey.DEFAULT;
            Composer composerImpl = (Composer) composer;
            Object density = ComposeHelpers.getResultFromState(composerImpl, densityLocal);
            HatchChatViewModel model = ComposeLocals.viewModelOf(composerImpl, ChatAgentScreens.viewModelKey);
            ComposerSession session = model.composerSession;
            MutableStateFlow surfaceTypeFlow = model.surfaceTypeFlow;
            boolean modelChanged = composer.changedInstance(model);
            Object remembered = composerImpl.rememberedValue();
            // The callback holder is recreated only when the model instance changes or nothing is
            // remembered yet.
            Function1 callback = (Function1) (_5lh) (modelChanged || remembered == Composer.Companion.getEmpty() ? BooleanStateFactory.createAndRegisterHolder(composerImpl, model, 38) : remembered);
            // The session, the surface-type flow and the callback must all be non-null before they
            // are stored in CallbackArgs.
            IteratorUtil.checkAllNotNull(0, session, surfaceTypeFlow, callback);
            CallbackArgs factory = new CallbackArgs();
            factory.session = session;
            factory.surfaceType = surfaceTypeFlow;
            factory.callback = callback;
            ViewModelStoreOwner owner = BooleanStateFactory.getViewModelStoreOwner(composer);
            // Without a ViewModelStoreOwner no view model can be obtained, so the call throws.
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // The CallbackArgs object is handed over as the factory together with the owner and
            // its default creation extras.
            CallbackViewModel viewModel = (CallbackViewModel) HatchBridgeKt.createViewModel(factory, owner, HatchBridge.defaultCreationExtras(owner), CallbackViewModel.class);
            State state = StateOf.observeState(composer, viewModel.scope);
            ConnectorContent content = ((ConnectorState) state.getValue()).content;
            ConnectorOptions options = ((ConnectorState) state.getValue()).options;
            Object snapshot = BooleanStateFactory.resolveSnapshotValue(composerImpl);
            // Change bits: the modifier's 0x70 shifts down to 0xe and onClick's 0xe shifts up to
            // 0x380000, so dirty 0x36 gives 0x6 | 0x180000.
            SectionRenderer.render(composer, resolvedModifier, onClick, bF6.A00(composer, new ProvidedValueCustom(3, content, density, snapshot, viewModel, options, onClick), -1806229792),
                    dirty >> 3 & 0xe | 0x380000 & dirty << 18, 958);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            LayoutHelpers.setBVRContent(updateScope, HatchComposeLambda2.create(resolvedModifier, onClick, changed, defaults, 52));
        }
    }
}
