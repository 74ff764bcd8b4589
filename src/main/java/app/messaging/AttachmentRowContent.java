/*
 * One lambda class with two renderings chosen by $t. A nonzero value renders a hosted view sized
 * from the incoming layout constraints. Zero renders an attachment tile in a stack layout, with an
 * audio player bar when the file carries playable audio. The same Object fields are cast to
 * different types in each variant. For example, optionalData is a ViewConfig in one path and an
 * AttachmentModifierSource in the other, and expandedState is a ViewController or a MutableState.
 * A construction site must therefore supply values matching the $t it passes, or the casts in
 * invoke fail.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.meta.hatch.model.HatchAttachmentAudio;
import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AttachmentRowContent extends LambdaBase implements Function3 {
    public final int $t;
    public final Object optionalData;
    public final boolean showControls;
    public final boolean isSelected;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final Object onSelected;
    public final Object viewState;
    public final Object logger;
    public final Object attachment;
    public final Object expandedState;
    public final Object visibleState;

    /**
     * All values are stored as given. No casts or checks happen until invoke, so a wrong type only
     * surfaces on the first composition.
     */
    public AttachmentRowContent(Object expandedState, Object visibleState, Object logger, Object attachment, Object viewState, Object optionalData, Object onSelected, int t, boolean showControls, boolean isSelected, boolean isLoading, boolean isExpanded) {
        super(3);
        this.$t = t;
        this.optionalData = optionalData;
        this.showControls = showControls;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.onSelected = onSelected;
        this.viewState = viewState;
        this.logger = logger;
        this.attachment = attachment;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any nonzero $t selects the hosted-view path, not just 1.
        if ($t != 0) {
            ConstraintsScope constraintsScope = (ConstraintsScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = CommonHelpers.toInt(changedArg);
            NullChecks.checkParameter(constraintsScope, 0);
            // When the caller's change bits under mask 6 are all clear, the scope's own change
            // bits from CompositionHelpers.changedBits are ORed in before the render decision.
            if ((changed & 6) == 0) {
                changed |= CompositionHelpers.changedBits(composer, constraintsScope);
            }
            if (LayoutHelpers.shouldRender(composer, changed, NodeHelpers.isDirtyFlags(changed))) {
                long constraints = ((ConstraintsScopeImpl) constraintsScope).constraints;
                // -1 is MATCH_PARENT, -2 is WRAP_CONTENT.
                int width = Constraints.A0C(constraints) ? -1 : -2;
                // Height follows the same rule as width but tests Constraints.A0B. For example,
                // A0C true with A0B false yields params of (-1, -2).
                int height = !Constraints.A0B(constraints) ? -2 : -1;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                HostedView view = (HostedView) viewState;
                Modifier.Companion modifier = Modifier.Companion;
                boolean loading = isLoading;
                boolean expanded = isExpanded;
                boolean controls = showControls;
                ViewController controller = (ViewController) expandedState;
                Function1 onSelectedAction = (Function1) onSelected;
                Function1 visibleAction = (Function1) visibleState;
                boolean selected = isSelected;
                ViewBinding binding = (ViewBinding) attachment;
                // ViewHost.render receives the layout params, view config, binding, controller,
                // hosted view and three Function1 callbacks (onSelected, visibleState and logger),
                // followed by the loading, expanded, controls and selected flags.
                ViewHost.render(params, composer, modifier, (ViewConfig) optionalData, binding, controller, view, onSelectedAction, visibleAction, (Function1) logger, 384, 0, 0, loading, expanded,
                        controls, selected);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            AttachmentRowScope rowScope = (AttachmentRowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = CommonHelpers.toInt(changedArg);
            NullChecks.checkParameter(rowScope, 0);
            AttachmentModifierSource modifierSource = (AttachmentModifierSource) optionalData;
            Modifier extraModifier = Modifier.Companion;
            // A non-null modifier source is chained after COMPANION through ModifierLambda. A null
            // source leaves the plain companion modifier, which the audio bar also uses.
            if (modifierSource != null) {
                NullChecks.checkNotNull(extraModifier);
                NullChecks.checkNotNullValue(modifierSource);
                extraModifier = ModifierChains.then(extraModifier, ModifierLambda.of(modifierSource, 157));
            }
            Modifier fillModifier = Modifiers.fillAll;
            boolean controls = showControls;
            boolean selected = isSelected;
            boolean loading = isLoading;
            boolean expanded = isExpanded;
            Function1 onSelectedAction = (Function1) onSelected;
            AttachmentViewState attachmentViewState = (AttachmentViewState) viewState;
            AnalyticsLogger interactionLogger = (AnalyticsLogger) logger;
            HatchAttachmentFile file = (HatchAttachmentFile) attachment;
            MutableState expandedFlag = (MutableState) expandedState;
            MutableState visibleFlag = (MutableState) visibleState;
            MeasurePolicy policy = LayoutHelpers.stackPolicy(false);
            Composer composerImpl = (Composer) composer;
            int keyHash = GroupHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, fillModifier);
            Function0 factory = ColorDefaults.FACTORY;
            // Starting the stack node needs an applier. Without one, the guard reports it and the
            // exception ends this composition.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
            boolean showActions;
            // Action controls show only when controls are enabled, the row is selected and
            // MutableState.A0Z on the visible flag is false. For example, controls and selected
            // with A0Z true still hides them.
            if (controls && selected) {
                boolean visible = MutableStates.A0Z(visibleFlag);
                showActions = true;
                if (visible) {
                    showActions = false;
                }
            } else {
                showActions = false;
            }
            // viewSelected comes from the view state's selection flow. It is separate from the
            // isSelected field that gates showActions.
            boolean viewSelected = ApprovalsStateFlow.booleanValue(attachmentViewState.selection);
            boolean expandedNow = MutableStates.A0Z(expandedFlag);
            // The file action comes from FileLambda.remember, keyed on the logger, file and
            // expanded flag. The toggle comes from StateLambda.remember, keyed only on the visible
            // flag. Each is reused while its keys are unchanged and the slot is filled.
            boolean fileChanged = HatchBridge.changedAllInstances(composer, interactionLogger, file, expandedFlag);
            Object fileRemembered = composerImpl.rememberedValue();
            Function1 onFileAction = (Function1) (fileChanged || fileRemembered == ComposerEmpty.EMPTY ? FileLambda.remember(composerImpl, file, interactionLogger, expandedFlag, 29) : fileRemembered);
            boolean visibleChanged = composer.changed(visibleFlag);
            Object toggleRemembered = composerImpl.rememberedValue();
            Function0 onToggle = (Function0) (visibleChanged || toggleRemembered == ComposerEmpty.EMPTY ? StateLambda.remember(composerImpl, visibleFlag, 56) : toggleRemembered);
            boolean menuChanged = ChangeHelpers.changedBoth(composer, interactionLogger, visibleFlag);
            Object onMenu = composerImpl.rememberedValue();
            // The menu callback is a LoggedStateToggle over the visible flag and logger, with 110.
            // It is rebuilt and stored only on a change or an empty slot.
            if (menuChanged || onMenu == ComposerEmpty.EMPTY) {
                onMenu = new LoggedStateToggle(visibleFlag, interactionLogger, 110);
                composerImpl.updateRememberedValue(onMenu);
            }
            Function0 onMenuAction = (Function0) onMenu;
            // The tile uses fillAll followed by the extra modifier. Only the bits of changed under
            // mask 0xe are forwarded.
            AttachmentTile.render(composer, fillModifier.then(extraModifier), rowScope, onToggle, onMenuAction, onSelectedAction, onFileAction, changed & 0xe, 0, 0, showActions, loading, expanded, viewSelected, expandedNow);
            HatchAttachmentAudio audio = file.audio;
            // The audio bar shows only when the file has audio with a non-null source and the row
            // is not loading. Both branches open a replace group so the group structure is the
            // same either way.
            if (audio != null && audio.source != null && !loading) {
                composer.startReplaceGroup(785112206);
                AudioPlayerBar.render(composer, extraModifier, audio, 0, 0);
            } else {
                composer.startReplaceGroup(785225604);
            }
            GroupHelpers.endBoxGroup(composerImpl, false);
        }
        return Unit.INSTANCE;
    }
}
