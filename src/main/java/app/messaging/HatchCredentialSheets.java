/*
 * Compose UI for a credential sheet. CredentialSheet builds or reuses a view model for the given
 * sheet key and collects its sheet data. Once data is present it renders the full sheet; until
 * then it shows CredentialSheetScaffold, a bottom sheet that wraps the same dismiss handler.
 * CredentialWidgetDestination remembers a handler for a media result and renders a widget
 * destination. Each composable merges change flags, runs or skips its body, then registers a
 * lambda that re-invokes it with the original arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchCredentialSheets {
    public static final void CredentialSheet(Composer composer, Modifier modifier2, HatchCredentialSheetKey hatchCredentialSheetKey, int i, int i2) {
        Modifier modifier22 = modifier2;
        Preconditions2.checkNotNullParameter(hatchCredentialSheetKey, 0);
        composer.startRestartGroup(-730564878);
        int i3 = i;
        // Bits 0-2 of i describe the key; when the caller left them at zero, the composer is asked
        // whether the key changed and the answer is merged in.
        if ((i & 6) == 0) {
            i3 |= BrowserHelpers.changedSlot0(composer, hatchCredentialSheetKey);
        }
        // Bit 1 of i2 marks the modifier as omitted; forcing 48 into its flag bits counts it as
        // unchanged, and Modifier.Companion is substituted below.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        // The body may be skipped only when i3 & 19 equals 18; for example i3 = 50 gives 50 & 19 =
        // 18.
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            ActionSink actionSink = (ActionSink) ComposeHelpers.getResultFromState(composerImpl, HatchLocals.ACTIONS);
            Object scope = HatchChatUtils.currentScope(composerImpl);
            boolean changed = ComposeHelpers.hasEitherValue(composer, scope, hatchCredentialSheetKey);
            Object remembered = composerImpl.rememberedValue();
            Object dismissHandler = remembered;
            // The handler is rebuilt only when the scope or key differs from the remembered one,
            // or when the slot is still empty on first composition.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                dismissHandler = ClickHandlerFactory3.create(composerImpl, hatchCredentialSheetKey, scope, 58);
            }
            Function0 function0 = (Function0) dismissHandler;
            String str = hatchCredentialSheetKey.id;
            boolean factoryChanged = ComposeHelpers.hasEitherValue(composer, hatchCredentialSheetKey, actionSink);
            Object factory = composerImpl.rememberedValue();
            // The factory is rebuilt when the key or the action sink changes; the sink's widget
            // repository must be non-null or the check throws.
            if (factoryChanged || factory == ComposerEmpty.EMPTY) {
                HatchWidgetDestinationRepository hatchWidgetDestinationRepository = actionSink.widgetDestinationRepository;
                Preconditions2.checkNotNullValue(hatchWidgetDestinationRepository);
                CredentialSheetViewModelFactory credentialSheetViewModelFactory = new CredentialSheetViewModelFactory();
                factory = credentialSheetViewModelFactory;
                credentialSheetViewModelFactory.credentialSheetKey = hatchCredentialSheetKey;
                credentialSheetViewModelFactory.widgetDestinationRepository = hatchWidgetDestinationRepository;
                // This volatile write keeps the two field stores above from being reordered past
                // it, so the factory is fully set before it is remembered.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(factory);
            }
            ModelFactory modelFactory = (ModelFactory) factory;
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            Object viewModel = HatchChatUtils.getViewModel(modelFactory, owner, HatchBridge.defaultExtras(owner), CredentialSheetViewModel.class, str);
            // Null data selects the scaffold branch; non-null data supplies the title, subtitle,
            // body, image and destination shown.
            CredentialSheetData sheetData = (CredentialSheetData) ConnectorStateHolder.collect(composer, ((CredentialSheetViewModel) viewModel).scope);
            if (sheetData != null) {
                composer.startReplaceGroup(-1658265520);
                // The replace group is opened and closed empty; its distinct key keeps this
                // branch's slots apart from the scaffold branch's.
                UiComposerImpl.endGroup(composerImpl, false);
                // The same handler fills both callback parameters; shifting i3 left by 24 moves
                // the modifier bits (48 << 24 = 0x30000000) into the range the callee masks with
                // 1879048192.
                CredentialSheetViews.credentialSheet(composer, modifier22, str, sheetData.details.title, sheetData.details.subtitle, sheetData.details.body, sheetData.details.imageUrl, sheetData.destination, function0, function0, (i3 << 24) & 1879048192, 0, hatchCredentialSheetKey.label);
            } else {
                // Nothing loaded yet: show the plain scaffold instead.
                composer.startReplaceGroup(-1658330868);
                // i3 & 112 forwards the modifier's flag bits unchanged, because the scaffold reads
                // its modifier flags at the same position.
                CredentialSheetScaffold(composer, modifier22, function0, i3 & 112, 0);
                // This branch closes the restart scope itself and returns early, so the shared
                // end-of-group code below runs only on the loaded and skipped paths.
                ScopeUpdateScope scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    LayoutHelpers.setUpdateLambda(scopeUpdate, HatchComposeLambda2.create(hatchCredentialSheetKey, modifier22, i, i2, 17));
                    return;
                }
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The update lambda captures the original key, modifier and both flag words, so a
        // recomposition can re-invoke this function with them.
        ScopeUpdateScope scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            LayoutHelpers.setUpdateLambda(scopeUpdate2, HatchComposeLambda2.create(hatchCredentialSheetKey, modifier22, i, i2, 18));
        }
    }

    public static final void CredentialSheetScaffold(Composer composer, Modifier modifier2, Function0 function0, int i, int i2) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-1271995696);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= BrowserHelpers.instanceFlag0(composer, function0);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object density = ComposeHelpers.getResultFromState(composerImpl, DensityKey.LOCAL);
            // The handler depends on the density instance and on the change bits for function0, so
            // a new density or a new callback rebuilds it.
            boolean changed = composer.changedInstance(density) | ComposeHelpers.isChangedFlag(i3);
            Object remembered = composerImpl.rememberedValue();
            Object dismissHandler = remembered;
            if (changed || remembered == ComposerEmpty.EMPTY) {
                dismissHandler = ClickHandlerFactory3.create(composerImpl, density, function0, 60);
            }
            Function0 function02 = (Function0) dismissHandler;
            // (i3 >> 3) & 14 moves the modifier bits into the callee's first slot: 48 >> 3 = 6,
            // and 6 & 14 = 6.
            BottomSheets.scaffold(composer, modifier22, SheetContent.DEFAULT, function02, ComposableHelpers.composableLambda(composer, HatchComposeLambda4.create(function02, 5), 1605683651), (i3 >> 3) & 14, 942);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setUpdateLambda(scopeUpdate, HatchComposeLambda2.create(modifier22, function0, i, i2, 19));
        }
    }

    public static final void CredentialWidgetDestination(Composer composer, MediaViewerResult mediaViewerResult, int i) {
        Preconditions2.checkNotNullParameter(mediaViewerResult, 0);
        composer.startRestartGroup(-1993717362);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= BrowserHelpers.changedSlot0(composer, mediaViewerResult);
        }
        if (LayoutHelpers.shouldExecute(composer, i2, BrowserHelpers.isNotSkippingFlag(i2))) {
            Composer composerImpl = (Composer) composer;
            Object localValue = ComposeHelpers.getResultFromState(composerImpl, StateKey.LOCAL);
            boolean changed = ComposeHelpers.hasEitherValue(composer, localValue, mediaViewerResult);
            Object remembered = composerImpl.rememberedValue();
            // A handler built from the result and the local value is stored only when either of
            // them changed or the slot is still empty.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                UiComposerImpl.storeValue(composerImpl, ClickHandlerFactory3.createFor(mediaViewerResult, localValue, 59));
            }
            composer.startReplaceGroup(-406962234);
            CredentialSheetViews.widgetDestination(composer, 0);
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            HatchSceneLambda.attach(i, 11, mediaViewerResult, scopeUpdate);
        }
    }
}
