/*
 * Three privacy-settings composables: an image label, a toggle for an AI-training setting backed
 * by a HatchAiTrainingApi, and an info row whose trailing text is a clickable link that runs a
 * caller-supplied callback. Each follows the same restart-group pattern: derive dirty bits from
 * the caller's changed flags, compose or skip, then register a restart lambda so the scope can
 * re-run with the same arguments. The toggle reads trainingEnabled: while it is null a loading
 * list item is shown and the method returns early; once it holds a Boolean a toggleable item
 * appears, plus a confirmation dialog while the remembered showDialog state is true. Lambdas
 * handed to children are remembered and rebuilt only when what they capture changes.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PrivacySettingsKt {
    /**
     * Draws the image resource with standard padding and the tint from the owner entry; imageRes
     * is compared as an int for change tracking.
     */
    public static final void PrivacyLabel(Composer composer, Modifier modifier2, int imageRes, int changed, int defaults) {
        composer.startRestartGroup(1494468981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedIntFlags(composer, imageRes) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // dirty & 0xe forwards imageRes's change bits as the painter call's first-parameter
            // flags.
            ImagePainter painter = Resolver.painter(composer, imageRes, dirty & 0xe);
            ImageComposable.render(composer, LayoutHelpers.paddingSixteen(modifier2), painter, UiHelpers2.lookupOwnerEntry(composer).imageTint);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ImageRestartLambda(modifier2, imageRes, changed, defaults));
        }
    }

    public static final void AiTrainingToggle(Composer composer, Modifier modifier2, HatchAiTrainingApi hatchAiTrainingApi, int changed, int defaults) {
        Modifier resolvedModifier = modifier2;
        Preconditions2.checkNotNullParam(hatchAiTrainingApi, 0);
        composer.startRestartGroup(873327854);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.instanceFlag0(composer, hatchAiTrainingApi) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        ScopeUpdateScope scopeUpdate;
        RestartLambda restartLambda;
        if (LayoutHelpers.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            // Slot reads must stay in this order; the slot table matches remembered values by
            // position across recompositions.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            Object orElse = BrowserHelpers.rememberOrElse(composer, composerImpl, remembered, empty, remembered);
            // enabledState holds null until the API delivers a value; null is treated as still
            // loading.
            ConnectorStateHolder enabledState = StateOf.collect(composer, hatchAiTrainingApi.trainingEnabled);
            Object rememberedDialog = composerImpl.rememberedValue();
            // showDialog starts false and is handed to the toggle, confirm and dismiss lambdas;
            // the dialog is composed while it is true.
            MutableState showDialog = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, rememberedDialog, empty, rememberedDialog, false);
            // The alpha target is 0 while the value is null and 1 after, so the faded modifier on
            // the loaded toggle animates toward full opacity once a value arrives.
            ConnectorStateHolder alphaState = SpringSpecs.animateFloatWithCallback(null, composer, null, enabledState.getValue() == null ? 0.0F : 1.0F, 22);
            boolean apiChanged = composer.changedInstance(hatchAiTrainingApi);
            Object loadLambda = composerImpl.rememberedValue();
            // The load lambda is rebuilt only when a different API instance is passed, so
            // recomposition with the same API reuses the same lambda object.
            if (apiChanged || loadLambda == empty) {
                loadLambda = new HatchUiSuspendLambda(hatchAiTrainingApi, null, 2);
                composerImpl.updateRememberedValue(loadLambda);
            }
            LayoutHelpers.applyFrLambda(composer, loadLambda, hatchAiTrainingApi);
            Boolean enabled = (Boolean) enabledState.getValue();
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            String title = StringResources.get(composer, 2132022108);
            // Loading branch: a list item with the title and a semantics description built from
            // the loading string; the semantics lambda is rebuilt when that string changes.
            if (enabled == null) {
                composer.startReplaceGroup(-1601201789);
                String loadingDescription = StringResources.get(composer, 2132022103);
                Modifier paddedModifier = LayoutHelpers.withDefaultPadding(resolvedModifier);
                boolean descriptionChanged = composer.changed(loadingDescription);
                Object semantics = composerImpl.rememberedValue();
                ButtonSection2.listItem(composer, LayoutHelpers.focusModifier(paddedModifier, descriptionChanged || semantics == empty ? SemanticsLambda.create(composerImpl, loadingDescription, 108) : semantics, false), title, FunctionHolderN.function);
                // This branch leaves the function from inside the composing path, so it registers
                // the restart lambda itself from the scope returned here; the toggle and dialog
                // code below does not run until enabled is non-null.
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    restartLambda = RestartLambda.ofApi(hatchAiTrainingApi, resolvedModifier, changed, defaults, 126);
                    LayoutHelpers.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            // Distinct replace-group keys for the loading, loaded, dialog and no-dialog branches
            // keep their slot contents apart when the branch taken changes.
            composer.startReplaceGroup(-1600847180);
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier fadedModifier = GraphicsModifiers.alpha(LayoutHelpers.withDefaultPadding(resolvedModifier), ConnectorStateHolder.floatValue(alphaState));
            boolean booleanValue = enabled;
            ItemRole role = LayoutHelpers.newSpacer(2);
            // The toggle lambda captures the logger, orElse, the API, enabled and showDialog, and
            // is rebuilt when any of the first four changes.
            boolean toggleChanged = HatchBridge.anyChangedWithFlag(composer, analyticsLogger, orElse, hatchAiTrainingApi, composer.changed(enabled));
            Object toggleLambda = composerImpl.rememberedValue();
            if (toggleChanged || toggleLambda == empty) {
                toggleLambda = new SpacesWebViewLambda(10, hatchAiTrainingApi, enabled, orElse, showDialog, analyticsLogger);
                composerImpl.updateRememberedValue(toggleLambda);
            }
            // The modifier makes the whole list item toggleable with the current enabled value;
            // the trailing content lambda receives enabled as well.
            ButtonSection2.listItem(composer, ClickHandler2.toggleable(fadedModifier, role, LabelKt.rememberUpdatedCallback(composer, (Function1) toggleLambda), booleanValue, true), title,
                    ComposableHelpers.composableLambda(composer, HatchComposeLambda4.create(enabled, 41), -302875051));
            // The else branch opens an empty replace group so the group structure matches on both
            // paths before the shared endGroup below.
            if (MutableStates.A0Z(showDialog)) {
                composer.startReplaceGroup(-1599756104);
                String dialogTitle = StringResources.get(composer, 2132022107);
                // The message comes from a formatted string resource that takes another resource
                // string as its argument.
                String dialogMessage = StringResources.getFormatted(composer, StringResources.get(composer, 2132025303), 2132022104);
                String confirmLabel = StringResources.get(composer, 2132022106);
                String dismissLabel = StringResources.get(composer, 2132022105);
                boolean confirmChanged = HatchBridge.anyChanged(composer, analyticsLogger, orElse, hatchAiTrainingApi);
                Object confirmLambda = composerImpl.rememberedValue();
                // Confirm and dismiss lambdas are remembered separately: confirm depends on the
                // logger, orElse and the API, dismiss only on the logger, and both capture
                // showDialog.
                if (confirmChanged || confirmLambda == empty) {
                    confirmLambda = ClickLambda.create(analyticsLogger, orElse, hatchAiTrainingApi, showDialog, 56);
                    composerImpl.updateRememberedValue(confirmLambda);
                }
                Function0 onConfirm = (Function0) confirmLambda;
                boolean loggerChanged = composer.changedInstance(analyticsLogger);
                Object dismissLambda = composerImpl.rememberedValue();
                if (loggerChanged || dismissLambda == empty) {
                    dismissLambda = new HatchUiAction(showDialog, analyticsLogger, 78);
                    composerImpl.updateRememberedValue(dismissLambda);
                }
                ConfirmDialog.show(composer, null, dialogTitle, dialogMessage, confirmLabel, dismissLabel, onConfirm, (Function0) dismissLambda, 0, 64);
            } else {
                composer.startReplaceGroup(-1598960396);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = RestartLambda.ofApi(hatchAiTrainingApi, resolvedModifier, changed, defaults, 127);
        LayoutHelpers.updateScope(scopeUpdate, restartLambda);
    }

    /**
     * function0 is the callback run when the link is clicked; it must be non-null.
     */
    public static final void PrivacyInfoRow(Composer composer, Modifier modifier2, Function0 function0, int changed, int defaults) {
        Modifier resolvedModifier = modifier2;
        Preconditions2.checkNotNullParam(function0, 0);
        composer.startRestartGroup(682888552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.instanceFlag0(composer, function0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal densityKey = DensityKey.LOCAL;
            Composer composerImpl = (Composer) composer;
            // The density local's value is captured by the link listener, so a new listener is
            // built when that value changes or HatchMessageHelpers.hasFlag4(dirty) is true.
            Object localValue = ComposeHelpers.getResultFromState(composerImpl, densityKey);
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            long linkColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, colorsKey).accent;
            composer.startReplaceGroup(-874091058);
            // Body text: a plain string, a space, then the link text styled with the accent color
            // and emphasized weight.
            AnnotatedStringBuilder annotatedStringBuilder = AnnotatedStringBuilder.create();
            annotatedStringBuilder.append(StringResources.get(composer, 2132022118));
            annotatedStringBuilder.append(" ");
            composer.startReplaceGroup(-874087404);
            IntHolder weight = IntHolder.EMPHASIZED;
            TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, weight, null, 65530, linkColor, 0L, 0L);
            GridConstraints linkStyles = new GridConstraints(spanStyle, null, null, null);
            boolean localChanged = composer.changedInstance(localValue);
            boolean listenerChanged = HatchMessageHelpers.hasFlag4(dirty) | localChanged;
            Object rememberedListener = composerImpl.rememberedValue();
            if (listenerChanged || rememberedListener == ComposerEmpty.INSTANCE) {
                rememberedListener = new LinkClickLambda(function0, localValue, 2);
                composerImpl.updateRememberedValue(rememberedListener);
            }
            LinkListener linkListener = (LinkListener) rememberedListener;
            // The link text is wrapped in a clickable "privacy" annotation.
            int linkIndex = annotatedStringBuilder.pushLink(new ClickableLink(linkListener, linkStyles, "privacy"));
            // The try/finally pops the pushed link even if the string lookup throws, so the
            // builder is not left with an open annotation.
            try {
                annotatedStringBuilder.append(StringResources.get(composer, 2132025301));
            } finally {
                annotatedStringBuilder.pop(linkIndex);
            }
            // The two endGroup calls close the two replace groups opened above, innermost first,
            // before the annotated string is used.
            UiComposerImpl.endGroup(composerImpl, false);
            SelectionAnchor selectionAnchor = annotatedStringBuilder.toAnnotatedString();
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier rowModifier = PaddingModifier.standard(LayoutHelpers.withDefaultPadding(resolvedModifier));
            // Row layout: an icon, a 12-unit horizontal spacer, then a column filling the
            // remaining width that holds the title and the annotated body text, separated by a
            // 4-unit spacer.
            MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(composer);
            int rowKeyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // Nodes can only be emitted through an applier; without one the call ends in an
            // exception instead of composing.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw CompositionErrors.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, rowPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdater.applyLocals(composer, rowLocals, localsSetter, rowKeyHash);
            Function1 keyHashUpdater = ColorDefaults.SET_KEY_HASH;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, rowMaterialized, keyHashUpdater);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            ImagePainter iconPainter = Resolver.painter(composer, 2132542056, 0);
            Modifier modifierScope = Modifier.Companion;
            ImageComposable.render(composer, Modifiers.iconSize(modifierScope), iconPainter, BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, colorsKey).iconTint);
            SpacerComposable.horizontal(composer, modifierScope, 12.0F);
            Modifier columnModifier = rowScope.fillRemaining(modifierScope, true);
            MeasurePolicy columnPolicy = ComposeHelpers.defaultLayoutPolicy(composer, 0);
            int columnKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            // The column node is created with the same node factory and configured with the
            // setters obtained for the row, in policy, locals, key hash, modifier order.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, columnPolicy, policySetter);
            LayoutHelper.set(composer, columnLocals, localsSetter);
            NodeUpdater.setHash(composer, keyHashUpdater, hashSetter, columnKeyHash);
            LayoutHelper.set(composer, columnMaterialized, modifierSetter);
            String title = StringResources.get(composer, 2132022119);
            ProvidableCompositionLocal typographyKey = EnvironmentLocals.TYPOGRAPHY;
            TextComposable.text(composer, IconModel.withColor(BrowserEvents.titleStyle(composerImpl, typographyKey), BrowserEnvironment.secondaryColor(composerImpl, colorsKey)), title);
            SpacerComposable.spacer(composer, modifierScope, 4.0F);
            TextComposable.annotatedText(composer, selectionAnchor, IconModel.withColor(BrowserEvents.bodyStyle(composerImpl, typographyKey), BrowserEnvironment.secondaryColor(composerImpl, colorsKey)));
            resolvedModifier = BooleanStateFactory.setBooleanAndReturn(composerImpl, resolvedModifier, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-runs this composable with the same modifier, callback and
            // flags.
            LayoutHelpers.updateScope(scopeUpdate, RestartLambda.ofCallback(resolvedModifier, function0, changed, defaults, 128));
        }
    }
}
