/*
 * Renders one of two composable bodies chosen by kind, each taking two float values, a Composer
 * and a change-flag int. A nonzero kind lays out a column holding two settings toggle rows,
 * connector then network, followed by an action button. The rows read their labels and values from
 * the settings object and their enabled state from the UI state holder. Kind zero provides the
 * navigator through EnvironmentLocals and hands the file, view model, editor controller and
 * browser objects to HatchFileViewerLambda. Both paths skip their body when Compose reports both
 * floats unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

public final class ConnectorNetworkSettings extends LambdaBase implements Function4 {
    public final int kind;
    public final Object navigator;
    public final Object viewState, viewModel, state, controller, tokens, colors;

    /**
     * The eight arguments are stored out of order (obj3 becomes navigator, obj6 viewModel, obj4
     * colors), and each branch of invoke casts the same fields to different types, so callers must
     * put each object in the position that the branch for their chosen kind casts it from.
     */
    public ConnectorNetworkSettings(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        super(4);
        this.kind = i;
        this.navigator = obj3;
        this.viewState = obj2;
        this.viewModel = obj6;
        this.state = obj;
        this.controller = obj7;
        this.tokens = obj5;
        this.colors = obj4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if (this.kind != 0) {
            float floatValue = ((FloatComparator) obj).value;
            float floatValue2 = ((FloatComparator) obj2).value;
            Composer composer = (Composer) obj3;
            int intValue = CollectionFactory.asInt(obj4);
            // Each float's change state has its own bits, mask 6 for the first float and mask 48
            // for the second; a helper fills them in only when the caller left them zero.
            if ((intValue & 6) == 0) {
                intValue |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
            }
            if ((intValue & 48) == 0) {
                intValue |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
            }
            // Mask 147 keeps the force bit, the same-bits of both floats and bit 7; a result of
            // 146 is the Compose pattern for both arguments unchanged and not forced, and in that
            // case the body is skipped at skipToGroupEnd.
            if (LayoutHelpers.flagBit(composer, intValue, IteratorUtil.notEqual((intValue & 147), 146))) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier rememberOffset = OffsetBuilder.rememberOffset(composer, Modifiers.defaultModifier, 0);
                ConnectorSettings settings = (ConnectorSettings) this.viewState;
                Object viewModel = this.viewModel;
                ConnectorStateHolder actionState = (ConnectorStateHolder) this.colors;
                SettingsRepository repository = (SettingsRepository) this.state;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.controller;
                ChatNavigator chatNavigator = (ChatNavigator) this.navigator;
                ConnectorStateHolder uiState = (ConnectorStateHolder) this.tokens;
                Measurer measurer = ComposeHelpers.createMeasurer(composer, 0);
                Composer composerImpl = (Composer) composer;
                int hash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionContext nodeState = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, rememberOffset);
                Function0 constructor = NodeConstructors.constructor;
                // A layout node can only be emitted when the composer has an applier; without one
                // the guard runs and an exception is thrown before ensureNode, so no column is
                // created.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.check();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, constructor);
                LayoutHelper.measureLayout(composer, measurer, nodeState, materialized, hash);
                ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                // The column opens with a spacer as tall as the first float, puts 16 between the
                // rows and the button, and closes with the second float plus 16; for floats 8 and
                // 24 the gaps are 8, 16, 16 and 40.
                SpacerHelpers.spacerOfHeight(composer, companion, floatValue);
                SettingLabels connectorLabels = settings.connectorLabels;
                // When the settings carry no connector labels, fallback labels are built from
                // string resources: a title plus primary and secondary title/description pairs.
                // Each branch opens a replace group under its own key and the single endGroup
                // closes whichever one ran, so Compose keeps the state of the two branches apart.
                if (connectorLabels == null) {
                    composer.startReplaceGroup(2064986583);
                    String title = StringResources.get(composer, 2132036861);
                    String primaryTitle = StringResources.get(composer, 2132036859);
                    String primaryDescription = StringResources.get(composer, 2132036858);
                    LabelPair primaryLabels = new LabelPair(primaryTitle, primaryDescription);
                    String secondaryTitle = StringResources.get(composer, 2132036855);
                    String secondaryDescription = StringResources.get(composer, 2132036854);
                    LabelPair secondaryLabels = new LabelPair(secondaryTitle, secondaryDescription);
                    connectorLabels = new SettingLabels(primaryLabels, secondaryLabels, title);
                } else {
                    composer.startReplaceGroup(2064985250);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                SettingValue connectorOption = settings.connectorValue;
                // The value becomes null whenever the UI state has no current value, whatever the
                // settings hold; the row stays disabled while updating is true.
                SettingValue connectorValue = ((SettingsUiState) uiState.getValue()).current != null ? connectorOption : null;
                boolean connectorEnabled = !((SettingsUiState) uiState.getValue()).updating;
                Icons connectorIcon = Icons.connector;
                // The change callback is rebuilt when the view model instance changed or when the
                // slot is still empty on first composition; otherwise the remembered callback is
                // reused.
                boolean changed = composer.changed(viewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                SettingRows.toggleRow(scope, composer, connectorIcon, connectorValue, connectorLabels, "connector",
                        (Function1) (changed || rememberedValue == ComposerEmpty.empty ? SettingCallbacks.connectorCallback(composerImpl, viewModel, 49) : rememberedValue),
                        221190, 32, connectorEnabled, false);
                SpacerHelpers.spacerOfHeight(composer, companion, 16.0f);
                SettingLabels networkLabels = settings.networkLabels;
                // Built the same way as the connector fallback and using the same primary and
                // secondary title resources, with a different title and different descriptions.
                if (networkLabels == null) {
                    composer.startReplaceGroup(2065021586);
                    String title = StringResources.get(composer, 2132036865);
                    String primaryTitle = StringResources.get(composer, 2132036859);
                    String primaryDescription = StringResources.get(composer, 2132036860);
                    LabelPair primaryLabels = new LabelPair(primaryTitle, primaryDescription);
                    String secondaryTitle = StringResources.get(composer, 2132036855);
                    String secondaryDescription = StringResources.get(composer, 2132036856);
                    LabelPair secondaryLabels = new LabelPair(secondaryTitle, secondaryDescription);
                    networkLabels = new SettingLabels(primaryLabels, secondaryLabels, title);
                } else {
                    composer.startReplaceGroup(2065020315);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                SettingValue networkOption = settings.networkValue;
                SettingValue networkValue = ((SettingsUiState) uiState.getValue()).current != null ? networkOption : null;
                boolean networkEnabled = !((SettingsUiState) uiState.getValue()).updating;
                Icons networkIcon = Icons.network;
                boolean changed2 = composer.changed(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // Unlike the connector row, this row is tagged "network", passes different flag
                // constants and passes true as its last argument.
                SettingRows.toggleRow(scope, composer, networkIcon, networkValue, networkLabels, "network",
                        (Function1) (changed2 || rememberedValue2 == ComposerEmpty.empty ? SettingCallbacks.networkCallback(composerImpl, viewModel, 50) : rememberedValue2),
                        1794054, 0, networkEnabled, true);
                SpacerHelpers.spacerOfHeight(composer, companion, 16.0f);
                SuspendFunction2 actionContent = SettingsSingletons.lambda1;
                Modifier actionModifier = Modifiers.fillWidth(companion);
                // The action lambda captures the state holder, logger, navigator and repository.
                // It is recreated and stored whenever any of them changed, or on first
                // composition.
                boolean actionChanged = ChangeTracker.changedThree(composer, repository, analyticsLogger, chatNavigator, composer.changedInstance(actionState));
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (actionChanged || rememberedValue3 == ComposerEmpty.empty) {
                    rememberedValue3 = new SettingsActionLambda(actionState, analyticsLogger, chatNavigator, repository, 31);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                ButtonRows.actionButton(scope, composer, actionModifier, (Function1) rememberedValue3, actionContent, 221574, 5, true);
                SpacerHelpers.spacerAndEnd(composer, composerImpl, companion, floatValue2 + 16.0f, true);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
        } else {
            float floatValue3 = ((FloatComparator) obj).value;
            float floatValue4 = ((FloatComparator) obj2).value;
            Composer composer2 = (Composer) obj3;
            int intValue2 = CollectionFactory.asInt(obj4);
            if ((intValue2 & 6) == 0) {
                intValue2 |= HatchMessageHelpers.pickFlag4Or2(composer2, floatValue3);
            }
            if ((intValue2 & 48) == 0) {
                intValue2 |= HatchMessageHelpers.pickFlag32Or16(composer2, floatValue4);
            }
            // Reads the same two-float change bits as the other branch but uses a different helper
            // to decide between emitting the body and skipping it.
            if (LayoutHelpers.flagBit(composer2, intValue2, UiHelpers2.isUnmatchedMaskFive(intValue2))) {
                ConnectorStateHolder holder = (ConnectorStateHolder) this.viewState;
                File file = ConnectorStateHolder.viewStateOf(holder).file;
                // The file is read from the holder's view state on every run that is not skipped.
                // The navigator is provided through EnvironmentLocals.instance around the file
                // viewer content, which also receives both floats unchanged.
                ProvidedValue providesAll = EnvironmentLocals.instance.provides(this.navigator);
                HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.viewModel;
                MutableState mutableState = (MutableState) this.state;
                HtmlSourceEditorController htmlSourceEditorController = (HtmlSourceEditorController) this.controller;
                BrowserEvents browserEvents = (BrowserEvents) this.tokens;
                BrowserEnvironment browserEnvironment = (BrowserEnvironment) this.colors;
                LayoutHelpers.applyWithKey(composer2, providesAll, new HatchFileViewerLambda(mutableState, holder, browserEnvironment, browserEvents, hatchFileViewerViewModel, htmlSourceEditorController, file, floatValue3, floatValue4), -533651020);
                return Unit.INSTANCE;
            }
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
