/*
 * Draws the AI training privacy settings as a padded column. The column holds an opening spacer, a
 * privacy notice item, a training item, a footnote, a download row, a reset item, a second
 * footnote and an end spacer. Each item's click lambda is remembered and rebuilt only when the
 * values it captures change. Whether the download and reset dialogs are shown is held in two
 * MutableStates owned by the caller, which these lambdas update.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class AiTrainingSettingsContent extends LambdaBase implements Function4 {
    public final Function0 $onPrivacyNotice;
    public final HatchAiTrainingApi $aiTraining;
    public final Function0 $onImportMemory;
    public final ConnectorStateHolder $state$delegate;
    /**
     * Captured by the reset item's lambda, and part of that lambda's change check.
     */
    public final boolean $isResetting;
    public final AnalyticsLogger $logger;
    public final MutableState $showDownloadDialog$delegate;
    public final MutableState $showResetDialog$delegate;

    public AiTrainingSettingsContent(MutableState showDownloadDialog, MutableState showResetDialog, ConnectorStateHolder state, AnalyticsLogger logger, HatchAiTrainingApi aiTraining, Function0 onPrivacyNotice, Function0 onImportMemory, boolean isResetting) {
        super(4);
        this.$onPrivacyNotice = onPrivacyNotice;
        this.$aiTraining = aiTraining;
        this.$onImportMemory = onImportMemory;
        this.$state$delegate = state;
        this.$isResetting = isResetting;
        this.$logger = logger;
        this.$showDownloadDialog$delegate = showDownloadDialog;
        this.$showResetDialog$delegate = showResetDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((FloatComparator) obj).value;
        float floatValue2 = ((FloatComparator) obj2).value;
        Composer composer = (Composer) obj3;
        int defaultFlags = CollectionFactory.toInt(obj4);
        int flags = defaultFlags;
        if ((defaultFlags & 6) == 0) {
            flags |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
        }
        if ((defaultFlags & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
        }
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
            Modifier scope = Modifier.Companion;
            // The column is padded 16 on both sides and 16 at the bottom, with no top padding.
            Modifier paddingEdges = PaddingModifier.padding(OffsetBuilder.offsetOf(composer, Modifiers.full, 0), 16.0f, 0.0f, 16.0f, 16.0f);
            Function0 onPrivacyNotice = this.$onPrivacyNotice;
            HatchAiTrainingApi hatchAiTrainingApi = this.$aiTraining;
            Function0 onImportMemory = this.$onImportMemory;
            ConnectorStateHolder k = this.$state$delegate;
            boolean z = this.$isResetting;
            AnalyticsLogger gc = this.$logger;
            MutableState showDownloadDialog = this.$showDownloadDialog$delegate;
            MutableState showResetDialog = this.$showResetDialog$delegate;
            MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int nodeIndexOf = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
            Modifier chain = ModifierChain.chain(composer, paddingEdges);
            Function0 function0 = ColorDefaults.none;
            // Emitting a layout node needs an applier; without one this branch throws.
            if (composerImpl.getApplier() != null) {
                UiHelpers2.createNode(composer, composerImpl, function0);
                LayoutHelper.createNode(composer, measurePolicy, layoutNodeState, chain, nodeIndexOf);
                IconResources iconResources = IconResources.empty;
                // The first spacer's height is the top inset.
                SpacerComposable.spacer(composer, scope, floatValue);
                boolean changed = composer.changedInstance(onPrivacyNotice);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    // The privacy notice item's lambda is rebuilt when the callback instance
                    // changed.
                    rememberedValue = HatchActionLambda.createInScope(composerImpl, onPrivacyNotice, 55);
                }
                ListComposable.listItem(iconResources, composer, (Function1) rememberedValue);
                SpacerComposable.spacer(composer, scope);
                boolean changed2 = composer.changed(hatchAiTrainingApi);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                    // The training item's lambda is rebuilt when the training API changed under
                    // equality.
                    rememberedValue2 = HatchActionLambda.createInScope(composerImpl, hatchAiTrainingApi, 56);
                }
                ListComposable.listItem(iconResources, composer, (Function1) rememberedValue2);
                // The footnote text is a formatted string resource that takes another string
                // resource as its argument.
                String stringFormat = StringResources.getStringFormat(composer, StringResources.getString(composer, 2132025303), 2132022102);
                EmptyList2 emptyList = EmptyList2.empty;
                PermissionsScreens.ClickableIconRow(composer, null, new SelectionAnchor(stringFormat, emptyList), null, 0, 6);
                SpacerComposable.spacer(composer, scope);
                // The download row gets true when the state's training status equals
                // TrainingStatus.none.
                boolean areEqual = Preconditions2.areEqual(((TrainingState) k.getValue()).secondHolder, TrainingStatus.none);
                Object rememberedValue3 = composerImpl.rememberedValue();
                Object obj8 = ComposerEmpty.EMPTY;
                if (rememberedValue3 == obj8) {
                    // The download dialog toggle depends only on the MutableState, so it is built
                    // once, on the first composition.
                    rememberedValue3 = DialogToggle.create(composerImpl, showDownloadDialog, 22);
                }
                DownloadRow.render(iconResources, composer, null, onImportMemory, (Function0) rememberedValue3, 3078, 8, areEqual);
                SpacerComposable.spacer(composer, scope);
                // The reset lambda is rebuilt when the logger, the state holder instance or the
                // isResetting flag changed.
                boolean changed3 = ComposeHelpers.hasFlagOrValue(composer, gc, composer.changedInstance(k), composer.changed(z));
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == obj8) {
                    // The lambda captures the state, the reset dialog state, the logger and
                    // isResetting, and it is stored with updateRemembered.
                    rememberedValue4 = new MultiActionLambda2(4, k, showResetDialog, gc, z);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                ListComposable.listItem(iconResources, composer, (Function1) rememberedValue4);
                String stringFormat2 = StringResources.getStringFormat(composer, StringResources.getString(composer, 2132025303), 2132022120);
                PermissionsScreens.ClickableIconRow(composer, null, new SelectionAnchor(stringFormat2, emptyList), null, 0, 6);
                // The end spacer uses the bottom inset and closes the column node, because true is
                // passed.
                SpacerComposable.spacerEnd(composer, composerImpl, scope, floatValue2, true);
            } else {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
