package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Composable host for a file viewer, plus file-type checks based on name extensions.
 */
public abstract class FileViewer {
    public static final ProvidableValue fileViewerStyle = ProviderFactory.create(97);
    public static final java.util.Set textExtensions = ComposeValues.setOfFive("md", "markdown", "mdown", "txt", "text");
    public static final java.util.Set markdownExtensions = ComposeValues.setOfThree("md", "markdown", "mdown");
    public static final java.util.Set codeExtensions = SetBuilders.fromArray(
        new String[]{
            "json", "jsonl", "yaml", "yml", "toml", "xml", "plist", "swift", "ts", "js",
            "jsx", "tsx", "py", "rs", "go", "rb", "java", "c", "cpp", "h",
            "hpp", "sh", "zsh", "bash", "sql", "css", "scss", "kt"
        }
    );

    public static final void renderFileViewer(
        UiComposer composer,
        FileViewerConfig fileViewerConfig,
        HatchFileRepository hatchFileRepository,
        Function0 optionalAction,
        Function1 primaryHandler,
        Function1 secondaryHandler,
        TwoArgFunction content,
        int changed,
        int defaults
    ) {
        FileViewerConfig config = fileViewerConfig;
        ParamChecks.requireBoth(hatchFileRepository, primaryHandler);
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
        // Defaults bit 8 means no config was given, so null is used. Bit 0x10 does the same for
        // the optional action.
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
            // The remembered state is rebuilt when the repository, either handler or the config
            // differs. Content and action are not kept in it.
            boolean invalid = composer.changed(hatchFileRepository) | ParamChanges.isSlot1Changed(flags)
                    | CommonUtils.equalsInt(flags & 0x380, 256)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && composer.changed(config));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object state = UiComposerImpl.rememberedValue(composerImpl);
            if (invalid || state == ComposeSentinels.EMPTY) {
                FileViewerState viewerState = new FileViewerState();
                state = viewerState;
                viewerState.repository = hatchFileRepository;
                viewerState.primaryHandler = primaryHandler;
                viewerState.secondaryHandler = secondaryHandler;
                viewerState.config = config;
                // The volatile write orders the field stores before the state is remembered.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UiComposerImpl.updateRememberedValue(composerImpl, state);
            }
            FileViewerModel model = fileViewerStyle.provide(state);
            ComposeLayouts.invokeContent(composer, content,
                    ComposeValues.viewerContent(ContentSlots.DEFAULT, model, resolvedAction), flags >> 12);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed action is still handed to the restart scope.
            resolvedAction = action;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeRuntime.updateScope(scope, new ViewerRestartAction(content, hatchFileRepository, secondaryHandler,
                    resolvedAction, primaryHandler, config, changed, defaults, 4));
        }
    }

    // Text, code and PDF files, or any file with a known MIME type
    public static final boolean isViewableFile(String fileName) {
        Checks.parameterNotNull(fileName, 0);
        java.util.Set set = textExtensions;
        return SetOps.plus("pdf", SetOps.union(codeExtensions, set)).contains(FileNames.extensionOf(fileName))
                || MimeTypes.forFileName(fileName) != null;
    }
}
