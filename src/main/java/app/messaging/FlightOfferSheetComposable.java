/*
 * Reads the action sink from a composition local and builds a VoiceActionsViewModel from the
 * sink's destination and action repositories plus the sheet key, then observes its
 * FlightOfferState. The state's visible flag is passed with a remembered lambda, and its source
 * picks the content. A FlightRowAction with data renders a flight row with book and dismiss
 * callbacks; anything else renders an empty panel with only a book callback. Change bits put key
 * under mask 6 and modifier under 0x30, and a restart lambda is registered at the end.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// ── Host composable for the flight offer sheet ──

public abstract class FlightOfferSheetComposable {

    public static final void FlightOfferSheet(Composer composer, Modifier modifier,
                                              HatchFlightOfferSheetKey key, int changed, int defaultFlags) {
        Modifier modifier_local = modifier;
        Preconditions2.checkParameterBound(key, 0);
        composer.startRestartGroup(1096875438);
        int dirty = changed;
        // The key has no default, so it is change-checked whenever the caller left mask 6 clear.
        // Only the modifier can be defaulted, through defaultFlags bit 2.
        if ((changed & 6) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit1(composer, key);
        }
        if ((defaultFlags & 2) != 0) {
            dirty = dirty | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        boolean flag = UiHelpers2.hasDirtyParams(dirty);
        if (LayoutHelpers.flagBit(composer, dirty, flag)) {
            if ((defaultFlags & 2) != 0) {
                modifier_local = Modifier.Companion;
            }

            ProvidableCompositionLocal sinkLocal = ActionSinkLocal.CURRENT;
            Composer composerImpl = (Composer) composer;
            ActionSink sink = (ActionSink) ComposeHelpers.getResultFromState(composerImpl, sinkLocal);
            Object opaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);

            // The sink is cast without a type check, and both repositories must pass the null
            // checks before the view-model arguments are built.
            HatchWidgetDestinationRepository destinationRepository = sink.destinations;
            HatchActionRepository actionRepository = sink.actions;
            Preconditions2.checkNotNullParameter(destinationRepository);
            Preconditions2.checkNotNullField(actionRepository);

            FlightSheetArgs args = new FlightSheetArgs();
            args.key = key;
            args.destinationRepository = destinationRepository;
            args.actionRepository = actionRepository;

            // Without a ViewModelStoreOwner, the error from missingViewModelStoreOwnerError is
            // thrown before any view model or state is touched.
            ViewModelStoreOwner owner = BooleanStateFactory.getViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            VoiceActionsViewModel viewModel = (VoiceActionsViewModel) HatchBridgeKt.createViewModel(args, owner,
                    HatchBridge.defaultCreationExtras(owner), VoiceActionsViewModel.class);

            ConnectorStateHolder flightStateHolder = StateFlowHelper.collectAsState(composer, viewModel.collectJob);
            Boolean visible = ((FlightOfferState) flightStateHolder.getValue()).visible;

            // The lambda passed with visible is rebuilt only when the state holder or opaqueValue
            // changed, or when nothing was remembered; otherwise the remembered one is reused.
            boolean stateChanged = ComposeHelpers.hasEitherValue(composer, flightStateHolder, opaqueValue);
            Object remembered = composerImpl.rememberedValue();
            LayoutHelpers.applyUnitLambda(composer,
                    stateChanged || remembered == ComposerEmpty.EMPTY
                            ? HatchTaggedLambda.createAndAttach(composerImpl, opaqueValue, flightStateHolder, 35) : remembered,
                    visible);
            Object source = ((FlightOfferState) flightStateHolder.getValue()).source;

            FlightRowData data;
            // The row path needs both a FlightRowAction source and non-null data. A
            // FlightRowAction without data falls through to the empty panel.
            if (source instanceof FlightRowAction && (data = ((FlightRowAction) source).data) != null) {
                boolean flightVisible = ((FlightOfferState) ConnectorStateHolder.getValueAt(composer, flightStateHolder, 906173133)).visible;

                boolean onDismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // onDismiss is rebuilt only when the view model instance changes, and onBook only
                // when localObject or opaqueValue change. The row uses tag 62 and the panel tag
                // 61.
                Function1 onDismiss = (Function1) (onDismissChanged || rememberedDismiss == ComposerEmpty.EMPTY
                        ? BooleanStateFactory.createAndRegisterHolder(composerImpl, viewModel, 26) : rememberedDismiss);

                boolean onBookChanged = BrowserHelpers.changedInstancePair(composer, localObject, opaqueValue);
                Object rememberedBook = composerImpl.rememberedValue();
                Function0 onBook = (Function0) (onBookChanged || rememberedBook == ComposerEmpty.EMPTY
                        ? ConnectorBrowserAction.create(composerImpl, localObject, opaqueValue, 62) : rememberedBook);

                // dirty << 9 & 0xe000 moves the modifier bits into the row call's slot and drops
                // the key bits. For example, modifier 0x30 becomes 0x6000, while key bits 0x6
                // become 0xc00 and are masked out.
                FlightRowComposables.renderFlightRow(composer, modifier_local, data, onBook, onDismiss,
                        dirty << 9 & 0xe000, 0, flightVisible);
            } else {
                composer.startReplaceGroup(905674529);
                EmptyPanelContent emptyContent = EmptyPanelContent.INSTANCE;
                boolean onBookChanged = BrowserHelpers.changedInstancePair(composer, localObject, opaqueValue);
                Object rememberedBook = composerImpl.rememberedValue();
                Function0 onBook = (Function0) (onBookChanged || rememberedBook == ComposerEmpty.EMPTY
                        ? ConnectorBrowserAction.create(composerImpl, localObject, opaqueValue, 61) : rememberedBook);
                // dirty >> 3 & 0xe does the same for the panel: modifier 0x30 becomes 0x6, and the
                // key bits shift out entirely.
                PanelKt.renderPanelWithoutHolder(composer, modifier_local, emptyContent, onBook, LambdaHolder11.handler,
                        dirty >> 3 & 0xe, 942);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope diff = composer.endRestartGroup();
        if (diff != null) {
            // The restart lambda captures key, the resolved modifier, and the original changed and
            // defaultFlags.
            HatchComposeLambda2 update = HatchComposeLambda2.create(key, modifier_local, changed, defaultFlags, 20);
            LayoutHelpers.setBVRContent(diff, update);
        }
    }
}
