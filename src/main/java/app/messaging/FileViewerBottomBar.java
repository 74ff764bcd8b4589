/*
 * Draws the file viewer's bottom bar. When editing is supported, it shows an edit/view toggle
 * button whose icon, label and enabled state follow the current ConnectorUi-style flags read from
 * $state$delegate and $finishingEdit$delegate. Whenever the state is not editing, it also shows a
 * boxed menu button, followed by SourceEditorActions content run under $pageColors. The
 * constructor only stores captured values. Each invoke reads the shared state objects again, so
 * every recomposition sees the current editing, busy and finishing flags. Each branch opens its
 * own replace group, so the shared end calls after each if/else always close exactly one group
 * whichever path ran.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The argument 3 passed to super matches the three parameters of invoke: the receiver, the
 * composer and the packed change bits.
 */
public final class FileViewerBottomBar extends LambdaBase implements Function3 {
    public final boolean $supportsEditing;
    public final AnalyticsLogger $interactionLogger;
    public final ApprovalsStateFlow $state$delegate;
    public final CoroutineScope $scope;
    public final HtmlSourceEditorController $htmlEditor;
    public final HatchFileViewerViewModel $model;
    public final ChatNavigator $navigator;
    public final MutableState $finishingEdit$delegate;
    public final MutableState $showContextMenu$delegate;
    public final BrowserEnvironment $pageColors;
    public final String $filename;
    public final boolean $isPdf;

    /**
     * Parameter order differs from field order, and several parameters share a type. Swapping two
     * MutableState or two boolean arguments at a call site would still compile but would wire the
     * wrong state into the bar.
     */
    public FileViewerBottomBar(MutableState finishingEditDelegate, MutableState showContextMenuDelegate, ApprovalsStateFlow stateDelegate, AnalyticsLogger interactionLogger, BrowserEnvironment pageColors, HatchFileViewerViewModel model, HtmlSourceEditorController htmlEditor, ChatNavigator navigator,
                         String filename, CoroutineScope scope, boolean supportsEditing, boolean isPdf) {
        super(3);
        this.$supportsEditing = supportsEditing;
        this.$interactionLogger = interactionLogger;
        this.$state$delegate = stateDelegate;
        this.$scope = scope;
        this.$htmlEditor = htmlEditor;
        this.$model = model;
        this.$navigator = navigator;
        this.$finishingEdit$delegate = finishingEditDelegate;
        this.$showContextMenu$delegate = showContextMenuDelegate;
        this.$pageColors = pageColors;
        this.$filename = filename;
        this.$isPdf = isPdf;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CommonHelpers.toInt(changedArg);
        // The body runs only when LayoutHelpers.shouldRender returns true for the change bits and
        // the NodeHelpers.isDirty result. Otherwise skipToGroupEnd keeps the previously emitted
        // output unchanged.
        if (LayoutHelpers.shouldRender(composer, changed, NodeHelpers.isDirty(changed, receiver))) {
            if ($supportsEditing) {
                // Opens the outer replace group for the edit button. The else branch opens a
                // different key, so the single endReplaceGroup after the if/else closes whichever
                // group this call opened.
                composer.startReplaceGroup(-2051020198);
                FileTypeValue icon;
                // Inner group chosen by the editing flag: editing picks FileTypeValue.EDIT,
                // otherwise VIEW. The endReplaceGroup right after resolving the painter closes
                // this inner group before the label is read.
                if (ApprovalsStateFlow.currentState($state$delegate).editing) {
                    composer.startReplaceGroup(-2051018762);
                    icon = FileTypeValue.EDIT;
                } else {
                    composer.startReplaceGroup(-2051016842);
                    icon = FileTypeValue.VIEW;
                }
                Painter painter = IconPainterFactory.resolveTextStyle(composer, icon);
                Composer composerImpl = LayoutHelpers.endReplaceGroup(composer, false);
                // The label resource is chosen by the same editing flag, read again from
                // $state$delegate rather than reused from the icon decision.
                String label = StringResources.getString(composer, ApprovalsStateFlow.currentState($state$delegate).editing ? 2132023807 : 2132023806);
                // Each check ORs its result into the previous one, covering the logger, state,
                // scope, editor, model and navigator. The final navigatorChanged decides whether
                // the cached edit callback is rebuilt.
                boolean loggerChanged = composer.changedInstance($interactionLogger);
                boolean stateChanged = LayoutHelpers.orChangedObject(composer, $state$delegate, loggerChanged);
                boolean scopeChanged = LayoutHelpers.orChangedObjectX(composer, $scope, stateChanged);
                boolean editorChanged = LayoutHelpers.orChangedObjectX(composer, $htmlEditor, scopeChanged);
                boolean modelChanged = LayoutHelpers.orChangedObjectX(composer, $model, editorChanged);
                boolean navigatorChanged = LayoutHelpers.orChangedObjectX(composer, $navigator, modelChanged);
                AnalyticsLogger interactionLogger = $interactionLogger;
                CoroutineScope scope = $scope;
                HatchFileViewerViewModel model = $model;
                ChatNavigator navigator = $navigator;
                ApprovalsStateFlow stateDelegate = $state$delegate;
                MutableState finishingEdit = $finishingEdit$delegate;
                HtmlSourceEditorController htmlEditor = $htmlEditor;
                Object onEdit = composerImpl.rememberedValue();
                // A new HatchSessionInvoker is built and stored only when a tracked input changed
                // or the slot is still empty. Otherwise recompositions hand the same callback
                // instance to the button.
                if (navigatorChanged || onEdit == ComposerEmpty.EMPTY) {
                    onEdit = new HatchSessionInvoker(2, htmlEditor, finishingEdit, model, navigator, scope, interactionLogger, stateDelegate);
                    composerImpl.updateRememberedValue(onEdit);
                }
                Function0 editAction = (Function0) onEdit;
                boolean enabled;
                // The button is enabled only when the state is not busy and MutableState.A0Z on
                // $finishingEdit$delegate returns false. For example, isBusy false with A0Z true
                // gives enabled false, and isBusy true gives false without reading A0Z.
                if (!ApprovalsStateFlow.currentState($state$delegate).isBusy) {
                    boolean finishing = MutableStates.A0Z($finishingEdit$delegate);
                    enabled = true;
                    if (finishing) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                // The button is drawn with the theme's primary color from
                // HatchBridge.readScreenState and the enabled flag computed above.
                ConnectorDialogComposable.show(composer, null, painter, label, editAction, HatchBridgeKt.readScreenState(composerImpl).theme.primary, 0.0F, 8, 200, 0L, enabled);
            } else {
                composer.startReplaceGroup(844424748);
            }
            Composer composerImpl = LayoutHelpers.endReplaceGroup(composer, false);
            // The menu area exists only outside editing mode. While editing, the other branch
            // opens an empty group so the endGroup below stays balanced.
            if (!ApprovalsStateFlow.currentState($state$delegate).editing) {
                composer.startReplaceGroup(844535139);
                Alignment alignment = AlignmentTokens.BOX_ALIGNMENT;
                AnalyticsLogger interactionLogger = $interactionLogger;
                MutableState showContextMenu = $showContextMenu$delegate;
                BrowserEnvironment pageColors = $pageColors;
                HatchFileViewerViewModel model = $model;
                String filename = $filename;
                ApprovalsStateFlow stateDelegate = $state$delegate;
                ChatNavigator navigator = $navigator;
                boolean isPdf = $isPdf;
                Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy policy = BoxPolicies.create(alignment, false);
                int keyHash = GroupHelpers.compositeKeyHash(composerImpl);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                Function0 factory = ColorDefaults.FACTORY;
                // Creating the Box node needs composerImpl.getApplier(). With none, the guard reports
                // it and the thrown exception stops composition before startNode.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, factory);
                // Applies the BOX_ALIGNMENT policy, the current local map, the materialized
                // modifier and the composite key hash to the node just started.
                NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
                Painter menuIcon = IconPainterFactory.resolveTextStyle(composer, FileTypeValue.MENU);
                String menuLabel = StringResources.getString(composer, 2132021105);
                // The menu callback is cached the same way as the edit callback, keyed on the
                // logger and $showContextMenu$delegate. LoggedStateToggle receives both of them
                // plus 159.
                boolean menuChanged = ChangeHelpers.changedBoth(composer, interactionLogger, showContextMenu);
                Object onMenu = composerImpl.rememberedValue();
                if (menuChanged || onMenu == ComposerEmpty.EMPTY) {
                    onMenu = new LoggedStateToggle(showContextMenu, interactionLogger, 159);
                    composerImpl.updateRememberedValue(onMenu);
                }
                ConnectorDialogComposable.show(composer, null, menuIcon, menuLabel, (Function0) onMenu, HatchBridgeKt.readScreenState(composerImpl).theme.primary, 0.0F, 8, 216, 0L, false);
                // The content below the menu button runs with $pageColors provided for
                // EnvironmentLocals.COLORS. Only this branch uses $filename and $isPdf.
                LayoutHelpers.provideContent(composer, EnvironmentLocals.COLORS.provides(pageColors), new SourceEditorActions(showContextMenu, stateDelegate, interactionLogger, model, navigator, filename, isPdf), -692110514);
                // Closes the Box node started above, passing true. The endGroup after the if/else
                // then closes the replace group.
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(847003948);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
