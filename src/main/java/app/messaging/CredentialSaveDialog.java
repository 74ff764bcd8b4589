/*
 * Builds the body column of a credential-save dialog: an icon tile, a title and subtitle that
 * depend on whether a page URL is known, the credential fields, an optional save toggle, an error
 * line, and save and cancel buttons. Every state-dependent part is read from the ConnectorUiState
 * held by $state$delegate: showToggle, isSaving, isValid() and error. So the toggle and cancel
 * lock while a save runs, and save is enabled only for valid input. Click and semantics callbacks
 * are cached in composer slots and rebuilt only when the values they capture change. The column
 * node opened first is closed last, with the icon box nested and closed in between.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CredentialSaveDialog extends LambdaBase implements Function3 {
    public final String $pageUrl;
    public final boolean $showSaveToggle;
    public final ConnectorDeleteController $logging;
    public final String $captureAuthorization;
    public final FormStateHolder $model;
    public final MutableState $visible$delegate;
    public final FlagResetter $focus;
    public final Function0 $onDismiss;
    public final ApprovalsStateFlow $state$delegate;
    public final String $usernameLabel;
    public final Context $context;
    public final String $passwordLabel;

    /**
     * pageUrl, captureAuthorization, usernameLabel and passwordLabel are all Strings passed by
     * position. Swapping any two at a call site still compiles but mislabels fields or changes the
     * title and subtitle logic.
     */
    public CredentialSaveDialog(Context context, MutableState visibleDelegate, ApprovalsStateFlow stateDelegate, FlagResetter focus, FormStateHolder model, ConnectorDeleteController logging, String pageUrl,
                         String captureAuthorization, String usernameLabel, String passwordLabel, Function0 onDismiss, boolean showSaveToggle) {
        super(3);
        this.$pageUrl = pageUrl;
        this.$showSaveToggle = showSaveToggle;
        this.$logging = logging;
        this.$captureAuthorization = captureAuthorization;
        this.$model = model;
        this.$visible$delegate = visibleDelegate;
        this.$focus = focus;
        this.$onDismiss = onDismiss;
        this.$state$delegate = stateDelegate;
        this.$usernameLabel = usernameLabel;
        this.$context = context;
        this.$passwordLabel = passwordLabel;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CommonHelpers.toInt(changedArg);
        NullChecks.checkParameter(columnScope, 0);
        // The body renders only when shouldRender agrees. The flag passed is false when changed &
        // 0x11 equals 16; otherwise skipToGroupEnd keeps the earlier output.
        if (LayoutHelpers.shouldRender(composer, changed, IntChecks.notEqual(changed & 0x11, 16))) {
            Modifier.Companion modifier = Modifier.Companion;
            FillModifier fillWidth = Modifiers.fillWidth;
            // The column fills the width with 24 horizontal and 0 vertical padding, and its
            // children use COLUMN_ALIGNMENT.
            Modifier padded = PaddingModifier.padding(fillWidth, 24.0F, 0.0F);
            ColumnAlignment horizontalAlignment = AlignmentTokens.COLUMN_ALIGNMENT;
            String pageUrl = $pageUrl;
            boolean showSaveToggle = $showSaveToggle;
            ConnectorDeleteController logging = $logging;
            String captureAuthorization = $captureAuthorization;
            FormStateHolder model = $model;
            MutableState visible = $visible$delegate;
            FlagResetter focus = $focus;
            Function0 onDismiss = $onDismiss;
            ApprovalsStateFlow stateDelegate = $state$delegate;
            String usernameLabel = $usernameLabel;
            Context context = $context;
            String passwordLabel = $passwordLabel;
            MeasurePolicy columnPolicy = ColumnPolicies.create(AlignmentTokens.defaultArranger, composer, horizontalAlignment, 48);
            Composer composerImpl = (Composer) composer;
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, padded);
            Function0 factory = ColorDefaults.FACTORY;
            // The column node needs an applier. Without one, the guard reports it and the
            // exception ends composition before any node is started.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, factory);
            // The setters built here for the column are reused for the nested icon box below. Both
            // nodes get their policy, locals, key hash and modifier through the same setter
            // objects.
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter keyHashSetter = NodeUpdater.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 compositeHash = NodeOps.COMPOSITE_HASH;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, materialized, compositeHash);
            DialogColumnScope columnContent = DialogColumnScope.INSTANCE;
            // Vertical spacing: 24 above the icon, fixed spacers after the icon and the title, 28
            // before the fields, and 40 before the save button.
            Spacer2.spacerWithHeight(composer, modifier, 24.0F);
            Modifier iconBoxModifier = Modifiers.fillWidth(modifier);
            ShapeSpec iconShape = Shapes.rounded(14.0F);
            boolean elevated = Elevations.hasElevation(3.0F);
            long shadowColor;
            // The icon tile is a full-width box with a 14-radius rounded shape. It has an
            // elevation-3 shadow using ShadowColors.DEFAULT for both shadow colors and is filled
            // with the theme's iconBackground.
            Modifier shadowed = ShadowModifier.apply(iconBoxModifier, iconShape, 3.0F, shadowColor = ShadowColors.DEFAULT, shadowColor, elevated);
            ThemeLocal colorsLocal = EnvironmentLocals.COLORS;
            Modifier iconBox = BackgroundModifier.apply(shadowed, 14.0F, CompositionHelpers.colors(composerImpl, colorsLocal).iconBackground);
            MeasurePolicy boxPolicy = NodeHelpers.boxPolicy(false);
            int boxKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierCompositor.materialize(composer, iconBox);
            // Nested box node for the icon. It is closed by endGroup(true) right after the icon is
            // drawn, so the title lands back in the column.
            NodeHelpers.startNode(composer, composerImpl, factory);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            NodeUpdater.setHash(composer, compositeHash, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            Painter icon = PainterResources.load(composer, 2132541688, 0);
            // The icon is sized through applySize and tinted with the theme's iconTint color.
            IconComposable.draw(composer, Modifiers.applySize(modifier), TintFilter.of(CompositionHelpers.colors(composerImpl, colorsLocal).iconTint), icon);
            UiComposerImpl.endGroup(composerImpl, true);
            Spacer2.spacerAfterIcon(composer, modifier);
            // The title resource depends only on whether $pageUrl is null.
            String title = StringResources.getString(composer, pageUrl != null ? 2132021880 : 2132021919);
            Object titleSemantics = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The title semantics lambda is created by SemanticsLambda.remember only when the slot
            // is empty. Later compositions reuse the stored value.
            Modifier titleModifier = LayoutHelpers.semantics(fillWidth, titleSemantics == empty ? SemanticsLambda.remember(composerImpl, 21) : titleSemantics, false);
            ThemeLocal typographyLocal = EnvironmentLocals.TYPOGRAPHY;
            TextComposable.textWithModifier(composer, titleModifier, TextStyles.withColor(CompositionHelpers.typography(composerImpl, typographyLocal).title, BrowserEnvironment.primaryText(composerImpl, colorsLocal)), title);
            Spacer2.spacerAfterTitle(composer, modifier);
            String subtitle;
            // With a URL, the subtitle formats its host, or the whole URL when GroupHelpers.hostOf
            // returns null. Without a URL it is a fixed string. Both branches open a group that
            // the endGroup below closes.
            if (pageUrl != null) {
                composer.startReplaceGroup(-32206964);
                String host = GroupHelpers.hostOf(pageUrl);
                subtitle = StringResources.getFormattedString(composer, host == null ? pageUrl : host, 2132021879);
            } else {
                composer.startReplaceGroup(-32201625);
                subtitle = StringResources.getString(composer, 2132021881);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextComposable.text(composer, fillWidth, TextStyles.withColor(TextStyleLookup.body(composerImpl, typographyLocal), BrowserEnvironment.secondaryText(composerImpl, colorsLocal)), subtitle);
            Spacer2.spacerWithHeight(composer, modifier, 28.0F);
            // The fields are hosted by FieldsContainer as a composable lambda. CredentialFields
            // gets the column scope, context, visibility delegate, state, model, logging
            // controller, URL, both labels and captureAuthorization.
            FieldsContainer.show(composer, ComposableHelpers.composableLambda(composer, new CredentialFields(context, columnContent, visible, stateDelegate, model, logging, pageUrl, usernameLabel, captureAuthorization, passwordLabel), 1113919857), 6);
            // The save toggle appears only when $showSaveToggle is true. Its checked state mirrors
            // showToggle, and it is disabled while isSaving is true.
            if (showSaveToggle) {
                composer.startReplaceGroup(-995649039);
                Spacer2.spacerFixed(composer, modifier);
                boolean toggleChecked = ((ConnectorUiState) stateDelegate.getValue()).showToggle;
                boolean toggleEnabled = !((ConnectorUiState) stateDelegate.getValue()).isSaving;
                // The toggle callback comes from ToggleLambda.remember when logging,
                // captureAuthorization or the model changed, or when the slot is empty. Otherwise
                // the stored callback is reused.
                boolean toggleChanged = HatchBridge.changedAll(composer, logging, captureAuthorization, model);
                Object onToggle = composerImpl.rememberedValue();
                CredentialDialogParts.CredentialSaveToggle(composer, (Function1) (toggleChanged || onToggle == empty ? ToggleLambda.remember(composerImpl, logging, model, captureAuthorization, 15) : onToggle), 0, toggleChecked, toggleEnabled);
            } else {
                composer.startReplaceGroup(-995311728);
            }
            CredentialErrorInfo error = ((ConnectorUiState) ApprovalsStateFlow.valueAfterGroup(composerImpl, stateDelegate, false)).error;
            // The error line is drawn only for a non-null error. Each branch opens its own group
            // so the following endGroup matches either way.
            if (error == null) {
                composer.startReplaceGroup(-995290866);
            } else {
                composer.startReplaceGroup(-995290865);
                CredentialDialogParts.CredentialError(composer, error, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            Spacer2.spacerWithHeight(composer, modifier, 40.0F);
            // The save label switches while saving. The button is enabled by isValid(), and
            // isSaving is passed to it separately from the enabled flag.
            String saveLabel = StringResources.getString(composer, ((ConnectorUiState) stateDelegate.getValue()).isSaving ? 2132021917 : 2132021901);
            boolean saveEnabled = ((ConnectorUiState) stateDelegate.getValue()).isValid();
            boolean saving = ((ConnectorUiState) stateDelegate.getValue()).isSaving;
            Modifier saveModifier = TestTagModifier.testTag(fillWidth, "hatch-credential-save");
            // The save callback is keyed on focus, the model, logging, captureAuthorization and
            // the visibility delegate. SaveCredentialAction receives all five plus 3.
            boolean saveChanged = NodeHelpers.orChangedPair(composer, focus, model, ChangeHelpers.changedBoth(composer, logging, captureAuthorization), composer.changed(visible));
            Object onSave = composerImpl.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new SaveCredentialAction(logging, focus, model, visible, captureAuthorization, 3);
                composerImpl.updateRememberedValue(onSave);
            }
            ConnectorDialogComposable.actionButton(composer, saveModifier, saveLabel, (Function0) onSave, saveEnabled, saving);
            String cancelLabel = StringResources.getString(composer, 2132021883);
            // Cancel is disabled while saving. Its DismissLambda callback is rebuilt when
            // captureAuthorization, onDismiss or the logging instance changes, or when the slot is
            // empty.
            boolean cancelEnabled = !((ConnectorUiState) stateDelegate.getValue()).isSaving;
            Modifier cancelModifier = TestTagModifier.testTag(fillWidth, "hatch-credential-cancel");
            boolean cancelChanged = CompositionHelpers.changedPairWith(composer, captureAuthorization, onDismiss, composer.changedInstance(logging));
            Object onCancel = composerImpl.rememberedValue();
            ConnectorDialogComposable.secondaryButton(composer, cancelModifier, cancelLabel, (Function0) (cancelChanged || onCancel == empty ? DismissLambda.remember(composerImpl, logging, onDismiss, captureAuthorization, 29) : onCancel), cancelEnabled);
            // Closes the column node started at the beginning of the body. The icon box was
            // already closed inside it.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
