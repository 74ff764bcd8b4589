/*
 * Renders the file viewer body as a column: a top spacer, then one of five contents chosen from
 * the connector session and the optional file. invoke reads the session through $state$delegate at
 * each check, so the checks run in a fixed priority: ready, open, file present, loading, and
 * otherwise the full viewer. Remembered callbacks are kept in composer slots. They are rebuilt
 * only when the view model instance changes or the slot is still empty. The open branch reuses the
 * column's setter functions when it builds its inner row.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FileViewerContentLambda extends Lambda implements Function2 {
    public final float $topPadding;
    public final File $pdf;
    public final HatchFileViewerViewModel $model;
    public final float $bottomPadding;
    /**
     * Holds the HTML top color; the full viewer branch binds a cached callback to this state
     * holder.
     */
    public final MutableState $htmlTopColor$delegate;
    public final HtmlSourceEditorController $htmlEditor;
    /**
     * Source of the session read for the ready, open and loading checks; each check calls
     * getSession again.
     */
    public final ConnectorStateHolder $state$delegate;
    public final IconModel $typography;
    public final BrowserEnvironment $colors;

    /**
     * The parameter order differs from the field order: f becomes $topPadding and f2 becomes
     * $bottomPadding, so swapping them at a call site swaps the top and bottom spacing.
     */
    public FileViewerContentLambda(
            MutableState htmlTopColor,
            ConnectorStateHolder connectorStateHolder,
            BrowserEnvironment browserEnvironment,
            IconModel iconModel,
            HatchFileViewerViewModel hatchFileViewerViewModel,
            HtmlSourceEditorController htmlSourceEditorController,
            File file,
            float f,
            float f2) {
        // The arity of 2 matches invoke, which takes the composer and an int of change flags.
        super(2);
        this.$topPadding = f;
        this.$pdf = file;
        this.$model = hatchFileViewerViewModel;
        this.$bottomPadding = f2;
        this.$htmlTopColor$delegate = htmlTopColor;
        this.$htmlEditor = htmlSourceEditorController;
        this.$state$delegate = connectorStateHolder;
        this.$typography = iconModel;
        this.$colors = browserEnvironment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = CollectionFactory.asInt(obj2);
        // The body runs only when flagBit returns true for the flags and for the test that their
        // low two bits differ from 2. For flags 6, 6 & 3 is 2, so that test is false and flagBit
        // decides. Otherwise the group is skipped at the bottom.
        if (LayoutHelpers.flagBit(composer, intValue, MessagingHelpers2.notEqual(intValue & 3, 2))) {
            Composer composerImpl = (Composer) composer;
            ArrangementSpec vertical = ArrangementTokens.vertical;
            // This is the column's measure policy, built from the vertical arrangement and center
            // alignment with 0 as its last argument. The open branch asks for a second policy with
            // rowCenter.
            MeasurePolicy measurePolicyRememberArrangementSpec = MeasurePolicyFactory.rememberSpecCached(
                    vertical,
                    composer,
                    AlignmentTokens.columnCenter,
                    0);
            // The revision hash, layout state and modifier are gathered before the node is set up,
            // so the setters below can apply them.
            int hashLongField = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionContext compositionContextLayoutState = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierApplyTo = ModifierCompositor.materialize(
                    composer,
                    Modifiers.defaultSize);
            Function0 function0 = ColorDefaults.noopAction;
            // A composer without an applier cannot host the node: fail() runs first, then the
            // thrown exception ends invoke before any content is emitted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            // These setter functions stay in locals because the open branch passes them again for
            // its inner row.
            Function2 measurePolicySetter = NodeUpdater.applyPolicy(composer, measurePolicyRememberArrangementSpec);
            Function2 localMapSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            Function2 hashSetter = NodeUpdater.applyLocals(composer, compositionContextLayoutState, localMapSetter, hashLongField);
            Function1 keyHashAction = ColorDefaults.keyHashAction;
            Function2 modifierSetter = NodeUpdater.applyModifier(composer, modifierApplyTo, keyHashAction);
            // The top spacer is emitted in every state, before the branch chooses the content.
            SpacerComposable.spacer(composer, Modifier.Companion, this.$topPadding);
            // The ready state wins over every other state, including a present file, and shows
            // only a full-size background.
            if (((ScreenSession) ConnectorStateHolder.getSession(this.$state$delegate)).isReady) {
                IconResources iconResources = IconResources.instance;
                ButtonRow2.ScreenBackground(composer, iconResources.fill(UiHelpers2.defaultSizeAt(composer, 316819321), true), 0, 0);
            } else if (((ScreenSession) ConnectorStateHolder.getSession(this.$state$delegate)).isOpen) {
                // The open state builds an inner padded row the same way as the outer column. The
                // row holds a medium-weight label in contentColor, a spacer box and a body-style
                // hint in hintColor, and then the composer is marked dirty.
                Modifier modifierWithPadding = PaddingModifier.withPadding(UiHelpers2.defaultSizeAt(composer, 316823499));
                MeasurePolicy measurePolicyRememberArrangementSpec2 = MeasurePolicyFactory.rememberSpecCached(
                        vertical,
                        composer,
                        AlignmentTokens.rowCenter,
                        48);
                int hashLongField2 = LayoutHelpers.hashLongField(composerImpl);
                CompositionContext compositionContextLayoutState2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierApplyTo2 = ModifierCompositor.materialize(composer, modifierWithPadding);
                UiHelpers2.createNode(composer, composerImpl, function0);
                NodeUpdater.set(composer, measurePolicyRememberArrangementSpec2, measurePolicySetter);
                NodeUpdater.set(composer, compositionContextLayoutState2, localMapSetter);
                NodeUpdater.setHash(composer, keyHashAction, hashSetter, hashLongField2);
                NodeUpdater.set(composer, modifierApplyTo2, modifierSetter);
                String string = StringResources.getString(composer, 2132023794);
                TextComposable.showText(composer, TextStyleSpec.textStyle(this.$typography.smallStyle, FontWeights.medium, this.$colors.contentColor), string);
                SpacerComposable.spacerBox(composer, Modifier.Companion);
                String string2 = StringResources.getString(composer, 2132018126);
                TextComposable.showTextColored(composer, this.$typography.bodyStyle, string2, this.$colors.hintColor);
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                // A non-null file takes priority over loading and the full viewer, and is shown in
                // a file preview that fills the space.
                if (this.$pdf != null) {
                    composer.startReplaceGroup(316849400);
                    HatchFileViewerViewModel hatchFileViewerViewModel = this.$model;
                    // The action repository is read from composition state by repositoryKey, and
                    // its dispatcher is handed to the preview.
                    HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, FileActionsKt.repositoryKey);
                    ActionDispatcher actionDispatcher = hatchFileActionRepository.dispatcher;
                    boolean zChanged = composer.changedInstance(hatchFileViewerViewModel);
                    Object nextSlot = composerImpl.rememberedValue();
                    // This callback is cached: it is rebuilt when the view model instance changed
                    // or the slot is still empty, and otherwise the stored object is reused.
                    Function1 function1 = (Function1) (ComposableLambdaState) (zChanged || nextSlot == ComposerEmpty.EMPTY
                            ? BooleanStateFactory.createAndRegisterHolder(composerImpl, hatchFileViewerViewModel, 48)
                            : nextSlot);
                    // The preview's bottom inset is $bottomPadding plus 20, so a bottom padding of
                    // 16 gives 36.
                    FilePreviewComposables2.showFilePreview(composer, IconResources.instance.fill(Modifier.Companion, true), this.$pdf, function1, actionDispatcher, this.$bottomPadding + 20.0f, 0, 0);
                } else if (((ScreenSession) ConnectorStateHolder.getSession(this.$state$delegate)).isLoading) {
                    HatchFileViewerViewModel hatchFileViewerViewModel2 = this.$model;
                    boolean zChangedInstance = ComposeHelpers.hasValueAfterInt(composer, hatchFileViewerViewModel2, 316859276);
                    Object next = composerImpl.rememberedValue();
                    Function1 function1 = (Function1) (ComposableLambdaState) (zChangedInstance || next == ComposerEmpty.EMPTY
                            ? BooleanStateFactory.createAndRegisterHolder(composerImpl, hatchFileViewerViewModel2, 49)
                            : next);
                    ActionSectionKt.ActionSection(composer, null, null, function1, 0, 6);
                } else {
                    composer.startReplaceGroup(1232796028);
                    HatchFileViewerViewModel hatchFileViewerViewModel3 = this.$model;
                    // The full viewer gets the view model's screen key, the current session, the
                    // HTML editor and two cached callbacks: one built from the view model and one
                    // bound to the HTML top color state.
                    HatchFileViewerScreenKey hatchFileViewerScreenKey = hatchFileViewerViewModel3.screenKey;
                    ScreenSession session = ConnectorStateHolder.getSession(this.$state$delegate);
                    boolean zChangedInstance2 = composer.changedInstance(hatchFileViewerViewModel3);
                    Object nextSlot2 = composerImpl.rememberedValue();
                    ComposableLambdaState composableLambdaState = (ComposableLambdaState) (zChangedInstance2 || nextSlot2 == ComposerEmpty.EMPTY
                            ? BooleanStateFactory.createAndRegisterHolder(composerImpl, hatchFileViewerViewModel3, 50)
                            : nextSlot2);
                    Modifier modifierFill = IconResources.instance.fill(Modifier.Companion, true);
                    Function1 function12 = (Function1) composableLambdaState;
                    HtmlSourceEditorController htmlSourceEditorController = this.$htmlEditor;
                    MutableState mutableState = this.$htmlTopColor$delegate;
                    // The second callback is rebuilt when composer.changed reports the state
                    // holder as changed or when the slot is empty.
                    boolean zChanged3 = composer.changed(mutableState);
                    Object nextSlot3 = composerImpl.rememberedValue();
                    Function1 function13 = (Function1) (zChanged3 || nextSlot3 == ComposerEmpty.EMPTY
                            ? HatchDispatchFunction2.createAndBind(composerImpl, mutableState, 112)
                            : nextSlot3);
                    // The full viewer gets $bottomPadding unchanged, unlike the file preview,
                    // which adds 20.
                    FileViewerScreen.FileViewerContent(composer, modifierFill, hatchFileViewerScreenKey, session, htmlSourceEditorController, function12, function13, this.$bottomPadding, 0, 0);
                }
            }
            // This runs after every content branch; the skip path below returns without it.
            ComposeHelpers.setStateTwice(composerImpl, false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
