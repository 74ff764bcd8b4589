/*
 * Builds the two settings panels for AI training data: one for export and one for managing
 * imported data. Both read a shared object provided to the composition under viewModelKey and wrap
 * it in a HatchViewModelFactory. They resolve a view model from the nearest ViewModelStoreOwner
 * and pass it, with remembered callbacks, to a card composable. ExportContent also registers an
 * application/zip launcher whose result callback and click action are cached in composer slots.
 * Each function starts a restart group, skips its body when the composer reports nothing to do,
 * and on exit attaches a lambda so the runtime can call it again.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AiTrainingExportUi {
    /**
     * Key for the shared object both functions look up. ExportContent casts the provided value to
     * ImportSettingsState, so whatever is provided under this key must be that type or the cast
     * fails.
     */
    public static final ProvidableCompositionLocal viewModelKey = MutableStateFactory.create(38);

    public static final void ExportContent(SlotComposer composer, int changed) {
        composer.startRestartGroup(1656865507);
        // The body runs only when the check passes; otherwise skipToGroupEnd keeps the output from
        // the previous composition and nothing below is evaluated.
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, changed, CollectionFactory.skippingCheck(changed))) {
            ProvidableCompositionLocal holder = viewModelKey;
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            // This state supplies the launcher callback, the view model factory, the click action
            // and aiTrainingApi, so a new instance invalidates all of them.
            ImportSettingsState importSettingsState = (ImportSettingsState) ComposeHelpers.getResultFromState(composerImpl, holder);
            Object resolveOpaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            String string = StringResources.getString(composer, 2132022116);
            String string2 = StringResources.getString(composer, 2132025299);
            ContentType contentType = new ContentType("application/zip");
            // The result callback must capture the current strings and state, so it is rebuilt
            // when either string or the state changes.
            boolean invalid = BrowserHelpers.changedStableInstance(composer, string, string2, composer.changedValue(importSettingsState));
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            // Each cached value follows one pattern: read the next positional slot, and build a
            // new object if an input changed or the slot is still EMPTY on first composition.
            // Slots are matched by order, so the number and order of nextSlot calls must stay the
            // same on every pass.
            if (invalid || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new ExportResultLambda(string2, string, 5, importSettingsState);
                SlotComposerImpl.updateValue(composerImpl, nextSlot);
            }
            // The launcher gets the callback from the slot, either newly built or reused, so a
            // reused launcher keeps working with the current callback object.
            ExportLauncher create = LauncherFactory.create(contentType, composer, (Function1) nextSlot);
            boolean changedInstance = composer.changedInstance(importSettingsState);
            Object nextSlot2 = SlotComposerImpl.nextSlot(composerImpl);
            if (changedInstance || nextSlot2 == ComposerEmpty.EMPTY) {
                // Variant 2 of the factory carries the settings state. It is rebuilt only when
                // that instance changes, so the view model is created from the state seen at that
                // time.
                nextSlot2 = new HatchViewModelFactory(importSettingsState, 2);
                SlotComposerImpl.updateValue(composerImpl, nextSlot2);
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) nextSlot2;
            ViewModelStoreOwner findViewModelStoreOwner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            // Resolution needs a store owner from the composition; without one this throws before
            // any UI is emitted.
            if (findViewModelStoreOwner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // The view model is looked up by its class key in the owner's store, so recompositions
            // get the same instance as long as the owner lives.
            ExportViewModel exportViewModel = (ExportViewModel) ViewModelResolver.resolveViewModel(viewModelInstance, findViewModelStoreOwner, HatchBridge.defaultCreationExtras(findViewModelStoreOwner), null, MessagingHelpers2.newClassKey(ExportViewModel.class));
            String string3 = StringResources.getString(composer, 2132022119);
            HatchAiTrainingApi hatchAiTrainingApi = importSettingsState.aiTrainingApi;
            boolean changedValue = composer.changedValue(resolveOpaqueValue);
            Object nextSlot3 = SlotComposerImpl.nextSlot(composerImpl);
            // These three callbacks each read one slot in turn. The first two are rebuilt only
            // when the opaque value changes; the third also when string3 changes.
            Function0 function0 = (Function0) (changedValue || nextSlot3 == ComposerEmpty.EMPTY ? ValueActionLambda.create(composerImpl, resolveOpaqueValue, 30) : nextSlot3);
            boolean changedValue2 = composer.changedValue(resolveOpaqueValue);
            Object nextSlot4 = SlotComposerImpl.nextSlot(composerImpl);
            Function0 function02 = (Function0) (changedValue2 || nextSlot4 == ComposerEmpty.EMPTY ? ReloadLambdaFactory.create(composerImpl, resolveOpaqueValue, 23) : nextSlot4);
            boolean changedTogether = HatchMessageHelpers.changedTogether(composer, resolveOpaqueValue, string3);
            Object nextSlot5 = SlotComposerImpl.nextSlot(composerImpl);
            Function0 function03 = (Function0) (changedTogether || nextSlot5 == ComposerEmpty.EMPTY ? ActionTask2.create(composerImpl, resolveOpaqueValue, string3, 26) : nextSlot5);
            // The same invalidation test as the result callback is repeated here, or'd with
            // whether the launcher changed, because this click action captures the launcher, both
            // strings and the state.
            boolean changedLauncher = ConnectorHelper.orChanged(composer, create, BrowserHelpers.changedStableInstance(composer, string, string2, composer.changedValue(importSettingsState)));
            Object nextSlot6 = SlotComposerImpl.nextSlot(composerImpl);
            if (changedLauncher || nextSlot6 == ComposerEmpty.EMPTY) {
                nextSlot6 = new PhoneCallCallback(importSettingsState, create, string, string2, 16);
                SlotComposerImpl.updateValue(composerImpl, nextSlot6);
            }
            AiTrainingImportExportCardKt.show(composer, null, exportViewModel, hatchAiTrainingApi, function0, function02, function03, (Function0) nextSlot6, 0, 64);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed. The lambda receives the original
        // changed value so a rerun starts from the same parameter flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopeLambda.attach(scopeUpdate, changed, 14);
        }
    }

    /**
     * Same flow as ExportContent for the management panel. It uses factory variant 3 with
     * ImportViewModel and needs no launcher.
     */
    public static final void ManageContent(SlotComposer composer, int changed) {
        composer.startRestartGroup(-1148651073);
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, changed, CollectionFactory.skippingCheck(changed))) {
            ProvidableCompositionLocal holder = viewModelKey;
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            // The value is left untyped here and passed to the factory as is; only ExportContent
            // depends on it being ImportSettingsState.
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, holder);
            Object resolveOpaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            boolean changedInstance = composer.changedInstance(resultFromState);
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            if (changedInstance || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new HatchViewModelFactory(resultFromState, 3);
                SlotComposerImpl.updateValue(composerImpl, nextSlot);
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) nextSlot;
            ViewModelStoreOwner findViewModelStoreOwner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (findViewModelStoreOwner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            ImportViewModel importViewModel = (ImportViewModel) ViewModelResolver.resolveViewModel(viewModelInstance, findViewModelStoreOwner, HatchBridge.defaultCreationExtras(findViewModelStoreOwner), null, MessagingHelpers2.newClassKey(ImportViewModel.class));
            boolean changedValue = composer.changedValue(resolveOpaqueValue);
            Object nextSlot2 = SlotComposerImpl.nextSlot(composerImpl);
            Function0 function0 = (Function0) (changedValue || nextSlot2 == ComposerEmpty.EMPTY ? ValueActionLambda.create(composerImpl, resolveOpaqueValue, 31) : nextSlot2);
            boolean changedValue2 = composer.changedValue(resolveOpaqueValue);
            Object nextSlot3 = SlotComposerImpl.nextSlot(composerImpl);
            // Both callbacks depend only on the opaque value. Each reads its own slot, in a fixed
            // order after the factory slot.
            AiTrainingImportCard.ObservedExpandableSection(composer, null, importViewModel, function0, (Function0) (RememberedLambda) (changedValue2 || nextSlot3 == ComposerEmpty.EMPTY ? ComposeHelpers.createLambda(composerImpl, resolveOpaqueValue, 87) : nextSlot3), 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopeLambda.attach(scopeUpdate, changed, 15);
        }
    }

}
