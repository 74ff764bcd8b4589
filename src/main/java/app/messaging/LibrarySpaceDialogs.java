/*
 * Renders the delete, move and rename dialogs for a library space, and logs library analytics
 * events. Each dialog runs the same restartable composition: it merges change flags for its key
 * and modifier, then either skips or builds the body, then hands the composer a lambda to rerun it
 * with the same arguments. The body takes the repository from the SheetCallbacks local and looks
 * up the space by the key's artifactRef in the observed space state. It then passes cached confirm
 * lambdas and action content to PromptDialogComposable.showPromptDialog. Rename also resolves a
 * RenameSpaceViewModel and observes its state, while reportLibraryEvent maps the calling context
 * to an event's screen, surface and parameters.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class LibrarySpaceDialogs {

    /**
     * i10 carries the caller's change flags and i11 its default flags. Bit 2 of i11 means no
     * modifier was given, so Modifier.Companion is used.
     */
    public static final void DeleteSpaceDialog(Composer composer, final Modifier _modifier, final HatchLibraryDeleteSpaceKey deleteSpaceKey, int i10, final int i11) {
        int isUnmatchedMaskThree;
        final Modifier _modifier2;
        composer.startRestartGroup(227242875);
        // When the key's bits (mask 6) are unset, the composer is asked whether deleteSpaceKey
        // changed, and the answer is merged into the mask.
        if ((i10 & 6) == 0) {
            isUnmatchedMaskThree = i10 | BrowserHelpers.changedObjectFlagBit1(composer, deleteSpaceKey);
        } else {
            isUnmatchedMaskThree = i10;
        }
        // A defaulted modifier is marked with 48 and never compared. Otherwise its change state is
        // queried when the caller left bits 48 unset.
        if ((i11 & 2) != 0) {
            isUnmatchedMaskThree |= 48;
        } else if ((i10 & 48) == 0) {
            isUnmatchedMaskThree |= BrowserHelpers.changedStableFlagBit5(composer, _modifier);
        }
        // flagBit decides from the merged mask whether the body runs. When it does not, the group
        // is skipped and the modifier passed in is kept for the restart lambda.
        if (LayoutHelpers.flagBit(composer, isUnmatchedMaskThree, UiHelpers2.isUnmatchedMaskThree(isUnmatchedMaskThree))) {
            _modifier2 = (i11 & 2) != 0 ? Modifier.Companion : _modifier;
            ProvidableCompositionLocal clockHolder2 = SheetCallbacksKeys.KEY;
            Composer composerImpl = (Composer) composer;
            // The repository comes from the value read through SheetCallbacksKeys.KEY. Its
            // spaceState is observed, so a change to the spaces reaches this dialog.
            HatchLibraryRepository hatchLibraryRepositoryInvoke = ((SheetCallbacks) ComposeHelpers.getResultFromState(composerImpl, clockHolder2)).repository;
            ConnectorStateHolder connectorStateHolderObserveFlow = StateFlowHelper.collectAsState(composer, hatchLibraryRepositoryInvoke.spaceState);
            Object sObjectChangedParent = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object objCurrentValue = composerImpl.rememberedValue();
            Object objRememberOrElse = BrowserHelpers.rememberOrElse(composer, composerImpl, objCurrentValue, ComposerEmpty.EMPTY, objCurrentValue);
            LibraryResults libraryResultsResultEventBus = TypeConverter.resultEventBus(composer);
            final Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            final Object resultFromState2 = ComposeHelpers.getResultFromState(composerImpl, DialogLocalHolder.value);
            String string = StringResources.getString(composer, 2132025241);
            // findSpace gives null when no space matches artifactRef. The title is then formatted
            // with an empty name and the body uses a different string resource.
            ShareEvent shareEventFindSpace = ConnectorStateHolder.currentState(connectorStateHolderObserveFlow).findSpace(deleteSpaceKey.artifactRef);
            Object objCurrentValue2 = composerImpl.rememberedValue();
            // A boolean state remembered with initial value false, shared by the confirm lambda
            // and the action content.
            final Object objRememberBooleanState = HatchBridgeKt.rememberBooleanState(composerImpl, objCurrentValue2, ComposerEmpty.EMPTY, objCurrentValue2, false);
            Object objResolveLocalObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            // Deletes started from the space page log under a separate analytics name.
            final AnalyticsEventName analyticsEventName = deleteSpaceKey.fromSpacePage ? AnalyticsEventName.LIBRARY_SPACE_DELETE_FROM_PAGE : AnalyticsEventName.LIBRARY_SPACE_DELETE;
            String str;
            if (shareEventFindSpace == null || (str = shareEventFindSpace.title) == null) {
                str = "";
            }
            String formattedString = StringResources.getFormattedString(composer, str, 2132025199);
            String string2 = StringResources.getString(composer, shareEventFindSpace == null ? 2132025207 : 2132025198);
            // The confirm lambda is rebuilt only when a captured value changed or nothing is
            // cached yet. Otherwise the cached instance is reused, so showPromptDialog sees the
            // same object across recompositions.
            boolean zOrChangedObjectX = LayoutHelpers.orChangedObjectX(composer, sObjectChangedParent, BrowserHelpers.changedEnumFlag(composer, analyticsEventName, HatchBridgeKt.changedMixedC(composer, objResolveLocalObject, deleteSpaceKey, shareEventFindSpace)));
            Object objCurrentValue3 = composerImpl.rememberedValue();
            if (zOrChangedObjectX || objCurrentValue3 == ComposerEmpty.EMPTY) {
                objCurrentValue3 = new LibraryDialogLambda(3, objRememberBooleanState, sObjectChangedParent, analyticsEventName, shareEventFindSpace, objResolveLocalObject, deleteSpaceKey);
                composerImpl.updateRememberedValue(objCurrentValue3);
            }
            // ((mask << 6) & 7168) moves the modifier's bits 4-5 to bits 10-11 and drops the key's
            // bits, so 48 becomes 3072. The action content captures the locals, repository, result
            // bus and strings resolved above.
            PromptDialogComposable.showPromptDialog(composer, _modifier2, formattedString, string2, (Function0) objCurrentValue3, null, ComposableHelpers.composableLambda(composer, new LibrarySpaceDialogsKt$StoryActionsLambda(resultFromState, objRememberBooleanState, analyticsEventName, objResolveLocalObject, resultFromState2, deleteSpaceKey, shareEventFindSpace, hatchLibraryRepositoryInvoke, sObjectChangedParent, libraryResultsResultEventBus, objRememberOrElse, string, 1), 1116158416), ((isUnmatchedMaskThree << 6) & 7168) | 196608, 16);
        } else {
            composer.skipToGroupEnd();
            _modifier2 = _modifier;
        }
        // When the composer returns a scope, it is given a lambda that reruns this dialog with the
        // same key, modifier and both flag ints.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.setBVRContent(scopeUpdateEndRestartGroup, HatchComposeLambda2.create(deleteSpaceKey, _modifier2, i10, i11, 109));
        }
    }

    /**
     * Uses the same flag handling and restart wiring as DeleteSpaceDialog, with its own group key.
     */
    public static final void MoveSpaceDialog(Composer composer, final Modifier _modifier, final HatchLibraryMoveSpaceKey moveSpaceKey, int i10, final int i11) {
        int isUnmatchedMaskThree;
        final Modifier _modifier2;
        composer.startRestartGroup(1071032135);
        if ((i10 & 6) == 0) {
            isUnmatchedMaskThree = i10 | BrowserHelpers.changedObjectFlagBit1(composer, moveSpaceKey);
        } else {
            isUnmatchedMaskThree = i10;
        }
        if ((i11 & 2) != 0) {
            isUnmatchedMaskThree |= 48;
        } else if ((i10 & 48) == 0) {
            isUnmatchedMaskThree |= BrowserHelpers.changedStableFlagBit5(composer, _modifier);
        }
        if (LayoutHelpers.flagBit(composer, isUnmatchedMaskThree, UiHelpers2.isUnmatchedMaskThree(isUnmatchedMaskThree))) {
            _modifier2 = (i11 & 2) != 0 ? Modifier.Companion : _modifier;
            ProvidableCompositionLocal clockHolder2 = SheetCallbacksKeys.KEY;
            Composer composerImpl = (Composer) composer;
            HatchLibraryRepository hatchLibraryRepositoryInvoke = ((SheetCallbacks) ComposeHelpers.getResultFromState(composerImpl, clockHolder2)).repository;
            ConnectorStateHolder connectorStateHolderObserveFlow = StateFlowHelper.collectAsState(composer, hatchLibraryRepositoryInvoke.spaceState);
            Object sObjectChangedParent = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object objCurrentValue = composerImpl.rememberedValue();
            Object objRememberOrElse = BrowserHelpers.rememberOrElse(composer, composerImpl, objCurrentValue, ComposerEmpty.EMPTY, objCurrentValue);
            // A missing space switches the body text to the same resource the delete dialog uses
            // when its space is absent.
            ShareEvent shareEventFindSpace = ConnectorStateHolder.currentState(connectorStateHolderObserveFlow).findSpace(moveSpaceKey.artifactRef);
            Object objResolveLocalObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            String string = StringResources.getString(composer, 2132025204);
            String string2 = StringResources.getString(composer, shareEventFindSpace == null ? 2132025207 : 2132025203);
            // The click lambda is cached and rebuilt only when the resolved object, key, space or
            // parent value changes.
            boolean zOrChangedObjectX = LayoutHelpers.orChangedObjectX(composer, sObjectChangedParent, HatchBridgeKt.changedMixedC(composer, objResolveLocalObject, moveSpaceKey, shareEventFindSpace));
            Object objCurrentValue2 = composerImpl.rememberedValue();
            if (zOrChangedObjectX || objCurrentValue2 == ComposerEmpty.EMPTY) {
                objCurrentValue2 = ClickLambda.create(objResolveLocalObject, moveSpaceKey, shareEventFindSpace, sObjectChangedParent, 39);
                composerImpl.updateRememberedValue(objCurrentValue2);
            }
            // The action content receives the remembered value, resolved object, space, parent
            // value, key and repository; nothing else from this scope reaches it.
            PromptDialogComposable.showPromptDialog(composer, _modifier2, string, string2, (Function0) objCurrentValue2, null, ComposableHelpers.composableLambda(composer, new LibrarySpaceDialogsKt$SpaceActionLambda(4, objRememberOrElse, objResolveLocalObject, shareEventFindSpace, sObjectChangedParent, moveSpaceKey, hatchLibraryRepositoryInvoke), 318038044), ((isUnmatchedMaskThree << 6) & 7168) | 196608, 16);
        } else {
            composer.skipToGroupEnd();
            _modifier2 = _modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.setBVRContent(scopeUpdateEndRestartGroup, HatchComposeLambda2.create(moveSpaceKey, _modifier2, i10, i11, 110));
        }
    }

    public static final void RenameSpaceDialog(Composer composer, final Modifier _modifier, final HatchLibraryRenameSpaceKey renameSpaceKey, int i10, final int i11) {
        int isUnmatchedMaskThree;
        final Modifier _modifier2;
        composer.startRestartGroup(1138841441);
        if ((i10 & 6) == 0) {
            isUnmatchedMaskThree = i10 | BrowserHelpers.changedObjectFlagBit1(composer, renameSpaceKey);
        } else {
            isUnmatchedMaskThree = i10;
        }
        if ((i11 & 2) != 0) {
            isUnmatchedMaskThree |= 48;
        } else if ((i10 & 48) == 0) {
            isUnmatchedMaskThree |= BrowserHelpers.changedStableFlagBit5(composer, _modifier);
        }
        if (LayoutHelpers.flagBit(composer, isUnmatchedMaskThree, UiHelpers2.isUnmatchedMaskThree(isUnmatchedMaskThree))) {
            _modifier2 = (i11 & 2) != 0 ? Modifier.Companion : _modifier;
            ProvidableCompositionLocal clockHolder2 = SheetCallbacksKeys.KEY;
            Composer composerImpl = (Composer) composer;
            HatchLibraryRepository hatchLibraryRepositoryInvoke = ((SheetCallbacks) ComposeHelpers.getResultFromState(composerImpl, clockHolder2)).repository;
            ConnectorStateHolder connectorStateHolderObserveFlow = StateFlowHelper.collectAsState(composer, hatchLibraryRepositoryInvoke.spaceState);
            Object sObjectChangedParent = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            ShareEvent shareEventFindSpace = ConnectorStateHolder.currentState(connectorStateHolderObserveFlow).findSpace(renameSpaceKey.artifactRef);
            // The factory carries the repository and the key, so the view model resolved below is
            // built with them.
            ViewModelBackedFactory viewModelBackedFactory = new ViewModelBackedFactory();
            viewModelBackedFactory.qpHandlesGson = hatchLibraryRepositoryInvoke;
            viewModelBackedFactory.referrerSurface = renameSpaceKey;
            ViewModelStoreOwner viewModelStoreOwner = BooleanStateFactory.getViewModelStoreOwner(composer);
            // Resolving the view model needs a ViewModelStoreOwner, so composing without one
            // throws.
            if (viewModelStoreOwner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            final RenameSpaceViewModel renameSpaceViewModel = (RenameSpaceViewModel) ViewModelResolver.resolveViewModel(viewModelBackedFactory, viewModelStoreOwner, HatchBridge.defaultCreationExtras(viewModelStoreOwner), null, MessagingHelpers2.newClassKey(RenameSpaceViewModel.class));
            ConnectorStateHolder connectorStateHolderObserveFlow2 = StateFlowHelper.collectAsState(composer, renameSpaceViewModel.scope);
            Object objResolveLocalObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            // secondaryFlag of the view-model state is handed to bindRenameEffect together with the
            // key and the parent value.
            Boolean zBooleanValue = ((StringFlagPairRecord) connectorStateHolderObserveFlow2.getValue()).secondaryFlag;
            // Because the observed state is read in this change check, a view-model state update
            // also rebuilds the effect lambda.
            boolean zChangedInstancePairWithBool = BrowserHelpers.changedInstancePairWithBool(composer, sObjectChangedParent, renameSpaceKey, composer.readObservedState(connectorStateHolderObserveFlow2));
            Object objCurrentValue = composerImpl.rememberedValue();
            if (zChangedInstancePairWithBool || objCurrentValue == ComposerEmpty.EMPTY) {
                objCurrentValue = DispatchLambda3.create(composerImpl, renameSpaceKey, sObjectChangedParent, connectorStateHolderObserveFlow2, 57);
            }
            UiHelpers2.bindRenameEffect(composer, objCurrentValue, zBooleanValue, renameSpaceKey, sObjectChangedParent);
            String string = StringResources.getString(composer, 2132019328);
            String str;
            // Each branch opens a replace group with its own key, so the found and not-found cases
            // keep separate slots when the space appears or disappears.
            if (shareEventFindSpace == null) {
                composer.startReplaceGroup(-790009961);
                str = StringResources.getStringEndingGroup(composer, composerImpl, 2132025207);
            } else {
                composer.startReplaceGroup(1279552893);
                UiComposerImpl.endGroup(composerImpl, false);
                str = "";
            }
            // The confirm lambda also depends on the observed view-model state, so it is rebuilt
            // on state changes as well as when the space or key changes.
            boolean zOrChangedObjectX = LayoutHelpers.orChangedObjectX(composer, sObjectChangedParent, HatchBridgeKt.changedMixedF(composer, objResolveLocalObject, renameSpaceKey, shareEventFindSpace, composer.readObservedState(connectorStateHolderObserveFlow2)));
            Object objCurrentValue2 = composerImpl.rememberedValue();
            if (zOrChangedObjectX || objCurrentValue2 == ComposerEmpty.EMPTY) {
                objCurrentValue2 = new ActionLambda3(16, shareEventFindSpace, connectorStateHolderObserveFlow2, objResolveLocalObject, sObjectChangedParent, renameSpaceKey);
                composerImpl.updateRememberedValue(objCurrentValue2);
            }
            Function0 function0 = (Function0) objCurrentValue2;
            ComposableContent composeContent;
            // The content built from the view model and its state is passed only when the space
            // exists. Without a space the dialog gets null content and shows the not-found text.
            if (shareEventFindSpace == null) {
                composer.startReplaceGroup(1279894204);
                UiComposerImpl.endGroup(composerImpl, false);
                composeContent = null;
            } else {
                composer.startReplaceGroup(1279940209);
                composeContent = ComposableHelpers.composableLambda(composer, ViewModelStateLambda.create(renameSpaceViewModel, connectorStateHolderObserveFlow2, 22), 1712429081);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Unlike the other two dialogs, the last argument is 0 here, alongside a content
            // argument that may be non-null.
            PromptDialogComposable.showPromptDialog(composer, _modifier2, string, str, function0, composeContent, ComposableHelpers.composableLambda(composer, new LibrarySpaceDialogsKt$SpaceActionLambda(5, connectorStateHolderObserveFlow2, shareEventFindSpace, objResolveLocalObject, renameSpaceViewModel, renameSpaceKey, sObjectChangedParent), 2027756982), ((isUnmatchedMaskThree << 6) & 7168) | 196608, 0);
        } else {
            composer.skipToGroupEnd();
            _modifier2 = _modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.setBVRContent(scopeUpdateEndRestartGroup, HatchComposeLambda2.create(renameSpaceKey, _modifier2, i10, i11, 111));
        }
    }

    /**
     * z10 picks space context over library context, and within it z12 picks the spaces list over a
     * single space. z11 picks the logger's logEvent over the static logEventTo.
     */
    public static final void reportLibraryEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, String str, boolean z10, boolean z11, boolean z12) {
        AnalyticsSurface analyticsSurface;
        // Parameters stay null in space context when str is null.
        Map eventParams = null;
        if (!z10) {
            analyticsSurface = AnalyticsSurface.LIBRARY;
        } else if (z12) {
            analyticsSurface = AnalyticsSurface.SPACES;
        } else {
            analyticsSurface = AnalyticsSurface.NAV_BAR;
        }
        // For example, z10 true, z12 false and str "a1" give screen SPACE, subsurface SPACE,
        // surface NAV_BAR and {SPACE_ID: "a1"}. z10 false gives LIBRARY, no subsurface and
        // {SPACE_TYPE: "space"}, whatever z12 and str are.
        AnalyticsSubsurface analyticsSubsurface = z10 ? z12 ? AnalyticsSubsurface.SPACES : AnalyticsSubsurface.SPACE : null;
        AnalyticsScreen analyticsScreen = z10 ? z12 ? AnalyticsScreen.SPACES : AnalyticsScreen.SPACE : AnalyticsScreen.LIBRARY;
        if (z10) {
            if (str != null) {
                eventParams = MapFactory.of(ParamKey.SPACE_ID.value, str);
            }
        } else {
            eventParams = MapFactory.of(ParamKey.SPACE_TYPE.value, "space");
        }
        // Both paths pass identical values; only the instance versus static logging call differs.
        if (z11) {
            analyticsLogger.logEvent(analyticsEventName, analyticsScreen, analyticsSubsurface, analyticsSurface, eventParams);
        } else {
            AnalyticsLogger.logEventTo(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, eventParams);
        }
    }
}
