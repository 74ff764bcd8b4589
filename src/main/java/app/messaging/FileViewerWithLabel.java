/*
 * Shows one file together with a label that the caller supplies, using the same two-level
 * structure as FileViewer with its own load-state types. FileViewerWithLabel checks the file and
 * label, folds omitted arguments into the change mask and opens a movable group keyed on the file.
 * FileViewerWithLabelContent remembers a view slot, a load state that starts at
 * LabeledFileLoading, a scope and a file-keyed effect. On LabeledFileLoadError it draws the
 * fallback with the caller's label and a string resource; otherwise it draws the file view in an
 * 80%-screen-height box and overlays a centered-policy spinner while loading. Each composable
 * registers a LabeledFileViewerRestart so that it can be recomposed with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class FileViewerWithLabel {
    /**
     * Slots: file 6, fileLabel 0x30, modifier 0x180, heightRatio 0xc00; defaults bit 4 marks an
     * omitted modifier and bit 8 an omitted ratio.
     */
    public static final void FileViewerWithLabel(Composer composer, Modifier modifier2, File file, String fileLabel, float heightRatio, int changed, int defaults) {
        Modifier modifier1 = modifier2;
        // argsFlag is 1 or 0 from the argument check and goes on as the content's defaults mask,
        // the keyed-group end flag and the restart's last argument.
        int argsFlag = ArgChecks.checkFileAndLabel(file, fileLabel) ? 1 : 0;
        composer.startRestartGroup(1181512809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.firstChangedFlags(composer, file) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.secondChangedFlags(composer, fileLabel);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdChangedFlags(composer, modifier2);
        }
        int defaultRatio = defaults & 8;
        if (defaultRatio != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= HatchMessageHelpers.pickFlag2048Or1024(composer, heightRatio);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            if (defaultRatio != 0) {
                // An omitted ratio becomes 0 before it reaches the padding lambda.
                heightRatio = 0.0F;
            }
            // Keyed on the file so a new file gets fresh state
            composer.startMovableGroup(1562447864, file);
            // The callee orders its slots as file, label, ratio, modifier. File and label stay in
            // 0x7e, the ratio moves from 0xc00 to 0x180 (shift right by 3), and the modifier moves
            // from 0x180 to 0xc00 (shift left by 3).
            FileViewerWithLabelContent(composer, modifier1, file, fileLabel, heightRatio, dirty & 0x7e | dirty >> 3 & 0x380 | dirty << 3 & 0x1c00, argsFlag);
            LayoutHelpers.endKeyedGroup(composer, argsFlag != 0);
        } else {
            composer.endReplaceGroup();
        }
        // A restart scope comes back only when this call must be able to recompose; it keeps the
        // resolved modifier and ratio.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new LabeledFileViewerRestart(modifier1, file, fileLabel, heightRatio, changed, defaults, argsFlag));
        }
    }

    /**
     * Slots: file 6, fileLabel 0x30, heightRatio 0x180, modifier 0xc00; defaults bit 8 marks an
     * omitted modifier.
     */
    public static final void FileViewerWithLabelContent(Composer composer, Modifier modifier, File file, String fileLabel, float heightRatio, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(-1343612629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.firstChangedFlags(composer, file) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.secondChangedFlags(composer, fileLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdFloatChangedFlags(composer, heightRatio);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.fourthChangedFlags(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, MessagingHelpers2.differs(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            // The height cap is 80% of the screen height in dp; a 900 dp screen gives 720 dp.
            float maxHeight = ((Configuration) ComposeHelpers.getResultFromState(composerImpl, configurationLocal)).screenHeightDp * 0.8F;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Remembered values must be read in the same order on every composition: view slot,
            // load state, scope, effect lambda, then the factory, update and padding lambdas.
            Object viewSlot = RememberHelpers.rememberSlot(composerImpl, remembered, empty, remembered, false);
            Object stateSlot = composerImpl.rememberedValue();
            // The state is created once with LabeledFileLoading and then reused; the effect and
            // the view factory share it.
            MutableState state = (MutableState) (stateSlot == empty ? MutableStateFactory.rememberState(composerImpl, LabeledFileLoading.INSTANCE) : stateSlot);
            Object scope = RememberHelpers.rememberScope(composer, composerImpl, empty);
            Unit unit = Unit.INSTANCE;
            boolean fileChanged = composer.changedInstance(file);
            Object effectSlot = composerImpl.rememberedValue();
            // The effect lambda captures the file and is built again only when a different File
            // instance arrives.
            Effects.keyedEffect(composer, unit, (Function1) (fileChanged || effectSlot == empty ? TaggedLambda.rememberNew(composerImpl, file, 118) : effectSlot));
            if (state.getValue() instanceof LabeledFileLoadError) {
                composer.startReplaceGroup(1531903274);
                // The fallback shows the caller's label. Its mask keeps file and label in 0x7e and
                // shifts the modifier bits from 0xc00 down to 0x180.
                FileViewerScreen.fallback(composer, modifier1, file, fileLabel, StringResources.getString(composer, 2132023791), dirty & 0x7e | dirty >> 3 & 0x380, 0);
            } else {
                Modifier boxModifier = OuterModifiers.apply(PaddingModifier.defaultPadding(Modifiers.maxHeight(GroupHelpers.startGroup(composer, modifier1, 1532303391), maxHeight)));
                MeasurePolicy measurePolicy = LayoutHelpers.rememberBoxPolicy(false);
                int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
                Function0 nodeFactory = ClockutilController.nodeFactory;
                // Node creation requires an applier; without one the call throws before anything
                // is emitted.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeSetter measurePolicySetter = NodeUpdater.applyPolicy(composer, measurePolicy);
                NodeSetter localsSetter = ClockutilController.localsSetter;
                NodeSetter compositeKeySetter = NodeUpdater.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 keyHashHandler = ClockutilController.keyHashHandler;
                NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, materialized, keyHashHandler);
                Modifier emptyModifier = Modifier.Companion;
                Modifier fillMaxSize = Modifiers.fillMaxSize;
                // The view factory captures the view slot, scope, state and file, and is built
                // again when the scope or the file changes.
                boolean keysChanged = BrowserHelpers.anyChanged(composer, scope, file);
                Object factorySlot = composerImpl.rememberedValue();
                if (keysChanged || factorySlot == empty) {
                    factorySlot = new OfficeActionHandler(20, viewSlot, scope, state, file);
                    composerImpl.updateRememberedValue(factorySlot);
                }
                Function1 viewFactory = (Function1) factorySlot;
                Object updateSlot = composerImpl.rememberedValue();
                if (updateSlot == empty) {
                    updateSlot = LabeledFileViewUpdate.INSTANCE;
                    composerImpl.updateRememberedValue(updateSlot);
                }
                Function1 viewUpdate = (Function1) (LambdaBase) updateSlot;
                // The padding lambda captures heightRatio, so it is built again when the ratio's
                // change bits show a difference.
                boolean ratioChanged = UiHelpers2.isMatchedMaskSix(dirty);
                Object paddingSlot = composerImpl.rememberedValue();
                if (ratioChanged || paddingSlot == empty) {
                    paddingSlot = new WebPaddingLambda(viewSlot, heightRatio, 5);
                    composerImpl.updateRememberedValue(paddingSlot);
                }
                // The file view is emitted first, so the loading overlay that follows is drawn on
                // top of it.
                TextBlock.render(composer, fillMaxSize, viewFactory, null, viewUpdate, (Function1) paddingSlot, 3120, 4);
                if (state.getValue() instanceof LabeledFileLoading) {
                    composer.startReplaceGroup(-917903815);
                    // This overlay uses a box policy with overlayAlignment to place the spinner.
                    MeasurePolicy overlayPolicy = AlignmentSpecs.boxPolicy(AlignmentTokens.overlayAlignment, false);
                    int overlayKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                    CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier overlayModifier = ModifierCompositor.materialize(composer, fillMaxSize);
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    LayoutHelper.set(composer, overlayPolicy, measurePolicySetter);
                    LayoutHelper.set(composer, overlayLocals, localsSetter);
                    NodeUpdater.setHash(composer, keyHashHandler, compositeKeySetter, overlayKeyHash);
                    LayoutHelper.set(composer, overlayModifier, modifierSetter);
                    LoadingIndicators.spinner(composer, UiHelpers2.indicatorModifier(emptyModifier), 6, BrowserEnvironment.indicatorColor(composerImpl));
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    // The empty group in the loaded branch keeps the group structure the same in
                    // both branches.
                    composer.startReplaceGroup(-917666448);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object carries the resolved modifier, so an omitted modifier stays
            // Modifier.Companion on reruns.
            LayoutHelpers.updateScope(scopeUpdate, new LabeledFileViewerRestart(modifier1, file, fileLabel, heightRatio, changed, defaults, 1));
        }
    }
}
