/*
 * Renders an activity list settings screen and the header placed above it. ActivityListContent
 * takes the object provided under activityViewModelKey, builds factory variant 4 from it, resolves
 * a DraftViewModel and shows settingsWithSnackbar with a remembered callback. ActivityHeader
 * builds a dirty bitmask from its parameters and emits a layout node with padding 24. In that node
 * it shows a title, a formatted text, a divider and a text whose action uses the ChatNavigator and
 * AnalyticsLogger read from the composition with conversationKey. On exit each function registers
 * a lambda that reruns it with the original arguments.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public abstract class ActivityListUi {
    /**
     * Key for the value that ActivityListContent wraps into its view model factory; a provider for
     * this key must sit above this content.
     */
    public static final ProvidableCompositionLocal activityViewModelKey = MutableStateFactory.create(42);

    public static final void ActivityListContent(SlotComposer composer, int changed) {
        composer.startRestartGroup(-1150210104);
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, changed, CollectionFactory.skippingCheck(changed))) {
            ProvidableCompositionLocal holder = activityViewModelKey;
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, holder);
            boolean changedInstance = composer.changedInstance(resultFromState);
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            // The factory is rebuilt only when the provided instance changes, so the
            // DraftViewModel lookup reuses the cached factory across recompositions.
            if (changedInstance || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new HatchViewModelFactory(resultFromState, 4);
                SlotComposerImpl.updateValue(composerImpl, nextSlot);
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) nextSlot;
            ViewModelStoreOwner findViewModelStoreOwner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (findViewModelStoreOwner == null) {
                // Throws when no ViewModelStoreOwner is in scope, before anything is emitted.
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            DraftViewModel draftViewModel = (DraftViewModel) ViewModelResolver.resolveViewModel(viewModelInstance, findViewModelStoreOwner, HatchBridge.defaultCreationExtras(findViewModelStoreOwner), null, MessagingHelpers2.newClassKey(DraftViewModel.class));
            Object resolveOpaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            boolean changedValue = composer.changedValue(resolveOpaqueValue);
            Object nextSlot2 = SlotComposerImpl.nextSlot(composerImpl);
            // The callback is cached in the slot after the factory and is rebuilt only when the
            // opaque value changes.
            SettingsComposables.settingsWithSnackbar(composer, null, draftViewModel, (Function0) (changedValue || nextSlot2 == ComposerEmpty.EMPTY ? ValueActionLambda.create(composerImpl, resolveOpaqueValue, 33) : nextSlot2), 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopeLambda.attach(scopeUpdate, changed, 16);
        }
    }

    public static final void ActivityHeader(SlotComposer composer, Modifier modifier2, String conversationKey, int changed, int defaults) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-1895915659);
        int dirty;
        // Bits 0x6 of changed describe conversationKey. When the caller leaves them at zero, the
        // composer compares the key against its stored value and sets those bits itself.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, conversationKey) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 in defaults means the caller omitted modifier2. Its dirty bits 0x30 are then set
        // to treat it as unchanged, and the Companion default is substituted inside the body.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        boolean unchanged = false;
        // The second argument is true unless dirty & 0x13 equals 18. For example, dirty 0x12 gives
        // 18 and leaves the decision to the composer, while 0x14 gives 0x10 and forces the body to
        // run.
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal holder = BackStackRemember.backStackKey;
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            ChatNavigator chatNavigator = (ChatNavigator) ComposeHelpers.getResultFromState(composerImpl, holder);
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            SizeSpec tokens = Modifiers.TOKENS;
            // The caller's modifier is resolved through the shared TOKENS, mapped with the default
            // color, then padded by 24 on all sides.
            Modifier modifier23 = PaddingModifier.padding(ModifierMap.apply(modifier22.resolveToken(tokens), ColorSpec.DEFAULT, 49), 24.0F);
            MeasurePolicy alignment = ComposeHelpers.createAlignment(composer, 0);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentLayoutNode = SlotComposerImpl.currentLayoutNode(composerImpl);
            Modifier resolveModifier = ModifierChain.resolveModifier(composer, modifier23);
            Function0 function0 = ColorDefaults.DEFAULT;
            // A node can only be started when the composer has an applier; without one this throws
            // instead of emitting a detached node.
            if (composerImpl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            LayoutHelper.layoutNode(composer, alignment, currentLayoutNode, resolveModifier, hashLongField);
            TextComposables.showText(composer, null, StringResources.getString(composer, 2132025348), 0, 6, false);
            ModifierCompanion companion = Modifier.Companion;
            SpacerComposable.spacer(composer, companion);
            TextComposables.showText(composer, null, StringResources.getFormattedString(composer, StringResources.getString(composer, 2132025444), 2132025347), 384, 2, true);
            SpacerComposable.spacerTop(composer, companion);
            DividerComposable.divider(composer, null, 0, 1);
            SpacerComposable.spacerTop(composer, companion);
            String string = StringResources.getString(composer, 2132025349);
            // The action is rebuilt when the logger or navigator changes, or when the
            // conversationKey bits equal 4, which marks the key as changed by the caller.
            boolean invalid = BrowserHelpers.changedPair(composer, analyticsLogger, chatNavigator) | ((dirty & 0xe) == 4 ? true : unchanged);
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            // The same TOKENS spec used for the container is passed here. The action receives the
            // logger, navigator and conversationKey, so the cached lambda must be replaced
            // whenever any of them changes.
            TextComposables.showTextWithAction(composer, tokens, string, (Function0) (invalid || nextSlot == ComposerEmpty.EMPTY ? NavigationActionLambda.create(composerImpl, analyticsLogger, chatNavigator, conversationKey, 36) : nextSlot));
            SlotComposerImpl.setFlag(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures modifier22, which may already hold the Companion
            // default, along with the original changed and defaults masks.
            ConnectorHelper.setScopeContent(scopeUpdate, NamedDispatchLambda.create(modifier22, conversationKey, changed, defaults, 42));
        }
    }

}
