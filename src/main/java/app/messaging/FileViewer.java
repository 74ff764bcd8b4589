/*
 * Shows one file in a height-capped box, wires a file repository and two handlers into a viewer
 * model for caller-supplied content, and decides which file names count as viewable. FileViewer
 * checks the file, folds omitted arguments into the change mask and opens a movable group keyed on
 * the file before delegating to FileViewerContent. FileViewerContent remembers a view slot, a load
 * state that starts at FileLoading, a scope and a file-keyed effect. It then draws either a
 * fallback screen for FileLoadError or a box that holds the file view, with a spinner overlay
 * while loading. renderFileViewer remembers a FileViewerState and passes the model built from it
 * to its content lambda.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import redex.$StoreFenceHelper;

public abstract class FileViewer {
    /**
     * Defaults bit 2 marks an omitted modifier and bit 4 an omitted heightRatio; their slots are
     * then set to 0x30 and 0x180 so that the runtime does not compare those values.
     */
    public static final void FileViewer(Composer composer, Modifier modifier, File file, float heightRatio, int changed, int defaults) {
        Modifier modifier1 = modifier;
        Preconditions2.checkNotNull(file, 0);
        composer.startRestartGroup(-1205130708);
        int dirty;
        // The file slot (mask 6) is computed from the composer only when the caller passed no bits
        // for it; otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.firstChangedFlags(composer, file) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.secondChangedFlags(composer, modifier);
        }
        int defaultRatio = defaults & 4;
        if (defaultRatio != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdFloatChangedFlags(composer, heightRatio);
        }
        // The body runs only when the change mask or the composer says it must; otherwise the
        // group is closed without emitting anything.
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            if (defaultRatio != 0) {
                // An omitted ratio becomes 0, and that value reaches the padding lambda in
                // FileViewerContent.
                heightRatio = 0.0F;
            }
            // Keyed on the file so a new file gets fresh state
            composer.startMovableGroup(1510563199, file);
            // FileViewerContent orders its slots as file, heightRatio, modifier, so the modifier
            // bits are shifted left by 3, from 0x30 to 0x180, and the file bits stay in 0xe.
            FileViewerContent(composer, modifier1, file, heightRatio, LayoutHelpers.mergeChangedFlags(dirty, dirty & 0xe) | dirty << 3 & 0x380, 0);
            LayoutHelpers.endKeyedGroup(composer, false);
        } else {
            composer.endReplaceGroup();
        }
        // A restart scope comes back only when this call must be able to recompose; the restart
        // object keeps the resolved modifier and ratio with the original masks, so a rerun repeats
        // the same call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new FileViewerRestart(modifier1, file, heightRatio, changed, defaults, 10));
        }
    }

    /**
     * heightRatio uses slot 0x30 and the modifier uses 0x180; defaults bit 4 marks an omitted
     * modifier.
     */
    public static final void FileViewerContent(Composer composer, Modifier modifier, File file, float heightRatio, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(2122835131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.firstChangedFlags(composer, file) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16(composer, heightRatio);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdChangedFlags(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, MessagingHelpers2.differs(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            // The box height is capped at 80% of the screen height in dp; for example, an 800 dp
            // screen gives a 640 dp cap.
            float maxHeight = ((Configuration) ComposeHelpers.getResultFromState(composerImpl, configurationLocal)).screenHeightDp * 0.8F;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Remembered values are read in a fixed order: view slot, load state, scope, effect
            // lambda, then the factory, update and padding lambdas in the box branch. Adding a
            // read between them would shift every later slot.
            Object viewSlot = RememberHelpers.rememberSlot(composerImpl, remembered, empty, remembered, false);
            Object stateSlot = composerImpl.rememberedValue();
            // The load state is created only on first composition, with FileLoading as its value;
            // later compositions reuse the same MutableState.
            MutableState state = (MutableState) (stateSlot == empty ? MutableStateFactory.rememberState(composerImpl, FileLoading.INSTANCE) : stateSlot);
            Object scope = RememberHelpers.rememberScope(composer, composerImpl, empty);
            Unit unit = Unit.INSTANCE;
            boolean fileChanged = composer.changedInstance(file);
            Object effectSlot = composerImpl.rememberedValue();
            // The effect lambda captures the file and is built again whenever a different File
            // instance arrives; otherwise the remembered lambda is reused.
            Effects.keyedEffect(composer, unit, (Function1) (fileChanged || effectSlot == empty ? TaggedLambda.rememberNew(composerImpl, file, 117) : effectSlot));
            // A FileLoadError replaces the whole view with the fallback screen, which gets a
            // string resource as its message.
            if (state.getValue() instanceof FileLoadError) {
                composer.startReplaceGroup(-2011544428);
                String message = StringResources.getString(composer, 2132023791);
                // The mask passed on keeps the file bits (0xe) and the modifier bits (0x380) and
                // sets the middle slot to 0x30.
                FileViewerScreen.fallback(composer, modifier1, file, StringTable12.get(203), message, dirty & 0xe | 0x30 | dirty & 0x380, 0);
            } else {
                Modifier boxModifier = OuterModifiers.apply(PaddingModifier.defaultPadding(Modifiers.maxHeight(GroupHelpers.startGroup(composer, modifier1, -2011128005), maxHeight)));
                MeasurePolicy measurePolicy = LayoutHelpers.rememberBoxPolicy(false);
                int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
                Function0 nodeFactory = ClockutilController.nodeFactory;
                // A layout node can be created only with an applier; without one the call throws
                // before any node is emitted.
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
                // The view factory captures the view slot, scope, load state and file, so it is
                // built again only when the scope or the file changes.
                boolean keysChanged = BrowserHelpers.anyChanged(composer, scope, file);
                Object factorySlot = composerImpl.rememberedValue();
                if (keysChanged || factorySlot == empty) {
                    factorySlot = new OfficeActionHandler(19, viewSlot, scope, state, file);
                    composerImpl.updateRememberedValue(factorySlot);
                }
                Function1 viewFactory = (Function1) factorySlot;
                Object updateSlot = composerImpl.rememberedValue();
                // The update lambda is a singleton and is stored once.
                if (updateSlot == empty) {
                    updateSlot = FileViewUpdate.INSTANCE;
                    composerImpl.updateRememberedValue(updateSlot);
                }
                Function1 viewUpdate = (Function1) (LambdaBase) updateSlot;
                // The padding lambda captures heightRatio and the view slot, so it is built again
                // when the ratio's change bits report a difference.
                boolean ratioChanged = HatchMessageHelpers.isFlag32(dirty);
                Object paddingSlot = composerImpl.rememberedValue();
                if (ratioChanged || paddingSlot == empty) {
                    paddingSlot = new WebPaddingLambda(viewSlot, heightRatio, 4);
                    composerImpl.updateRememberedValue(paddingSlot);
                }
                // The file view fills the box; the loading overlay is emitted after it, so it is
                // drawn on top.
                TextBlock.render(composer, fillMaxSize, viewFactory, null, viewUpdate, (Function1) paddingSlot, 3120, 4);
                // While the state is still FileLoading, a full-size child node holds a spinner in
                // the theme's indicator color.
                if (state.getValue() instanceof FileLoading) {
                    composer.startReplaceGroup(1861578647);
                    MeasurePolicy overlayPolicy = UiHelpers2.createBoolState(false);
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
                    // The empty replace group keeps the same group structure in both branches when
                    // loading ends.
                    composer.startReplaceGroup(1861816014);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new FileViewerRestart(modifier1, file, heightRatio, changed, defaults, 11));
        }
    }

    /**
     * renderFileViewer calls this provider to turn the remembered FileViewerState into a
     * FileViewerModel.
     */
    public static final ProvidableValue fileViewerStyle = ProviderFactory.create(97);
    /**
     * isViewableFile compares these with the result of FileNames.extensionOf; every markdown
     * extension is also in the text set.
     */
    public static final java.util.Set textExtensions = SetsKt.setOf("md", "markdown", "mdown", "txt", "text");
    public static final java.util.Set markdownExtensions = SetsKt.setOf("md", "markdown", "mdown");
    /**
     * Code and data formats, which are merged with the text set and "pdf" when viewability is
     * checked.
     */
    public static final java.util.Set codeExtensions = SetBuilders.fromArray(
        new String[]{
            "json", "jsonl", "yaml", "yml", "toml", "xml", "plist", "swift", "ts", "js",
            "jsx", "tsx", "py", "rs", "go", "rb", "java", "c", "cpp", "h",
            "hpp", "sh", "zsh", "bash", "sql", "css", "scss", "kt"
        }
    );

    /**
     * Slots: repository 6, primaryHandler 0x30, secondaryHandler 0x180, config 0xc00,
     * optionalAction 0x6000, content 0x30000. Defaults bit 8 marks an omitted config, which
     * becomes null, and bit 0x10 marks an omitted action, which stays null.
     */
    public static final void renderFileViewer(
        Composer composer,
        FileViewerConfig fileViewerConfig,
        HatchFileRepository hatchFileRepository,
        Function0 optionalAction,
        Function1 primaryHandler,
        Function1 secondaryHandler,
        Function2 content,
        int changed,
        int defaults
    ) {
        FileViewerConfig config = fileViewerConfig;
        ProviderFactory.requireBoth(hatchFileRepository, primaryHandler);
        Checks.parameterNotNull(secondaryHandler, 2);
        Checks.notNull(content);
        composer.startRestartGroup(737214738);
        int flags;
        if ((changed & 6) == 0) {
            flags = ChangeTracking.slot0Changed(composer, hatchFileRepository) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ChangeTracking.slot1Changed(composer, primaryHandler);
        }
        if ((changed & 0x180) == 0) {
            flags |= ChangeTracking.slot2Changed(composer, secondaryHandler);
        }
        int useDefaultConfig = defaults & 8;
        if (useDefaultConfig != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeValues.changeBitsForFlag(
                    ChangeTracking.configChanged(composer, fileViewerConfig, changed & 0x1000) ? 1 : 0);
        }
        int useDefaultAction = defaults & 0x10;
        Function0 action = optionalAction;
        if (useDefaultAction != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ChangeTracking.slot4Changed(composer, optionalAction);
        }
        if ((changed & 0x30000) == 0) {
            flags |= ParamChanges.slot5Changed(composer, content);
        }
        Function0 resolvedAction;
        if (ComposeRuntime.shouldExecute(composer, flags, ComposeNodes.hasChanges(flags))) {
            resolvedAction = null;
            if (useDefaultConfig != 0) {
                config = null;
            }
            if (useDefaultAction == 0) {
                resolvedAction = action;
            }
            // The state is rebuilt when the repository, primaryHandler, secondaryHandler (bits
            // 0x380 equal to 0x100) or config changes. For config, bits equal to 0x800 force a
            // rebuild, and when bit 0x1000 is set the composer compares config itself.
            boolean invalid = composer.changed(hatchFileRepository) | ParamChanges.isSlot1Changed(flags)
                    | CommonUtils.equalsInt(flags & 0x380, 256)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && composer.changed(config));
            Composer composerImpl = (Composer) composer;
            Object state = composerImpl.rememberedValue();
            if (invalid || state == ComposerEmpty.EMPTY) {
                FileViewerState viewerState = new FileViewerState();
                state = viewerState;
                viewerState.repository = hatchFileRepository;
                viewerState.primaryHandler = primaryHandler;
                viewerState.secondaryHandler = secondaryHandler;
                viewerState.config = config;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(state);
            }
            // The model is built from the remembered state on every composition, so a rebuilt
            // state reaches the content right away.
            FileViewerModel model = fileViewerStyle.provide(state);
            // Shifting right by 12 moves the content bits from slot 0x30000 to 0x30 for the
            // invoked lambda.
            ComposeLayouts.invokeContent(composer, content,
                    ComposeValues.viewerContent(ContentSlots.DEFAULT, model, resolvedAction), flags >> 12);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's action is kept, so the restart object repeats the same
            // argument.
            resolvedAction = action;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart object captures the config after defaults are applied, together with the
        // original masks.
        if (scope != null) {
            ComposeRuntime.updateScope(scope, new ViewerRestartAction(content, hatchFileRepository, secondaryHandler,
                    resolvedAction, primaryHandler, config, changed, defaults, 4));
        }
    }

    // Text, code and PDF files, or any file with a known MIME type
    public static final boolean isViewableFile(String fileName) {
        Checks.parameterNotNull(fileName, 0);
        java.util.Set set = textExtensions;
        // "report.pdf" and "notes.md" pass on their extension alone; any other name passes only if
        // MimeTypes knows a type for it. The extension union is built again on every call.
        return SetOps.plus("pdf", SetOps.union(codeExtensions, set)).contains(FileNames.extensionOf(fileName))
                || MimeTypes.forFileName(fileName) != null;
    }
}
