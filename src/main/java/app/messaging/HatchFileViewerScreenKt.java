/*
 * Builds the file viewer screen for a HatchFileViewerViewModel. It collects viewModel.uiState,
 * reads analytics, back-stack, environment, event, context and host locals, and remembers
 * per-model state: a boolean flag, a coroutine scope and an HtmlSourceEditorController. From the
 * collected state it works out whether deletion is offered and whether the file is a PDF, then
 * launches a FileActionCoroutine keyed on the model, the context and four resource strings. It may
 * recolor the environment for a custom color, and finally hands everything to
 * FileViewerContentLambda under the chosen environment.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;
import androidx.compose.runtime.Composer;

public abstract class HatchFileViewerScreenKt {
    /**
     * i carries the caller's change bits for each parameter (mask 6 for viewModel, mask 48 for the
     * modifier), and i2 carries default bits, where bit 2 means the modifier was omitted. Both are
     * passed back unchanged when the group restarts.
     */
    public static final void FileViewerScreen(Composer composer, Modifier modifier2, HatchFileViewerViewModel viewModel, int i, int i2) {
        Modifier combineOrDefault = modifier2;
        Preconditions2.checkNotNullParameter(viewModel, 0);
        composer.startRestartGroup(74453233);
        int pairCountFor;
        // The composer is asked whether viewModel changed only when the caller left its bits
        // empty; otherwise the caller's answer is kept.
        if ((i & 6) == 0) {
            pairCountFor = i | BrowserHelpers.changedFlagBit1(composer, viewModel);
        } else {
            pairCountFor = i;
        }
        int modifierDefault = i2 & 2;
        // An omitted modifier gets 48, so it never counts as changed. A supplied modifier is
        // compared only if the caller gave no bits for it.
        if (modifierDefault != 0) {
            pairCountFor |= 48;
        } else if ((i & 48) == 0) {
            pairCountFor |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        // The body runs only when LayoutHelpers.flagBit reports work to do; otherwise
        // skipToGroupEnd keeps the previous output of this group.
        if (LayoutHelpers.flagBit(composer, pairCountFor, FlagHelpers.needsRecompose(pairCountFor))) {
            if (modifierDefault != 0) {
                combineOrDefault = Modifier.Companion;
            }
            ConnectorStateHolder connectorStateHolder = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            ProvidableCompositionLocal backStackKey = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) composer;
            BackStackResultStore backStackResultStore = (BackStackResultStore) ComposeHelpers.getResultFromState(composerImpl, backStackKey);
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.environment;
            BrowserEnvironment contextFromLocal = BrowserHelpers.getContextFromLocal(composerImpl, environmentKey);
            BrowserEvents browserEvents = BrowserHelpers.getBrowserEvents(composerImpl);
            Context context = BrowserHelpers.getContext(composerImpl);
            Object host = ComposeHelpers.getResultFromState(composerImpl, HostLocals.host);
            HatchFileViewerScreenKey hatchFileViewerScreenKey = viewModel.screenKey;
            String str = hatchFileViewerScreenKey.canEdit;
            // The title is canEdit when that is non-null; only otherwise is it derived from the
            // filename through StringUtils.titleFrom.
            if (str == null) {
                String str2 = hatchFileViewerScreenKey.filename;
                str = StringUtils.afterLastSlash(str2, str2);
            }
            String fileName = str;
            boolean changedModel = composer.changed(viewModel);
            Object A0L = composerImpl.rememberedValue();
            // The boolean state starts false and is recreated whenever composer.changed(viewModel)
            // is true, so it never carries over between models.
            MutableState mutableState = (MutableState) (changedModel || A0L == ComposerEmpty.EMPTY ? MutableStateFactory.createState(composerImpl, false) : A0L);
            Boolean canSave = ConnectorStateHolder.readState(connectorStateHolder).saveEnabled;
            boolean A00Var = ComposeHelpers.hasEitherValue(composer, connectorStateHolder, mutableState);
            Object A0L2 = composerImpl.rememberedValue();
            // The editor content is rebuilt when the state holder or the flag state reports a
            // change. It is then handed to launchEffect along with the current saveEnabled value.
            if (A00Var || A0L2 == ComposerEmpty.EMPTY) {
                A0L2 = HtmlFileEditorContent.create(mutableState, connectorStateHolder, null, 62);
                composerImpl.updateRememberedValue(A0L2);
            }
            LayoutHelpers.launchEffect(composer, A0L2, canSave);
            Object A0L3 = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            CoroutineScope coroutineScope = (CoroutineScope) BrowserHelpers.rememberOrElse(composer, composerImpl, A0L3, empty, A0L3);
            Object A0L4 = composerImpl.rememberedValue();
            MutableState mutableState2 = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, A0L4, empty, A0L4, false);
            boolean changedModel2 = composer.changed(viewModel);
            Object A0L5 = composerImpl.rememberedValue();
            // A new viewModel gets a fresh HtmlSourceEditorController, so controller state from an
            // earlier model is dropped.
            if (changedModel2 || A0L5 == empty) {
                A0L5 = new HtmlSourceEditorController(0);
                composerImpl.updateRememberedValue(A0L5);
            }
            HtmlSourceEditorController htmlSourceEditorController = (HtmlSourceEditorController) A0L5;
            Preconditions2.checkNotNull(hatchFileViewerScreenKey);
            // A1U is true only when the extension string equals "pdf" exactly. It blocks deletion
            // below and is passed on to the content.
            boolean A1U = StringUtils.extensionOf(hatchFileViewerScreenKey.filename).equals("pdf");
            boolean z;
            // z is true only when the key allows deletion, the file is not a PDF, and the state
            // has no error and is not saving, deleting or read-only. For example, a PDF with
            // canDelete true still yields false.
            if (hatchFileViewerScreenKey.canDelete && !A1U && ConnectorStateHolder.readState(connectorStateHolder).error == null
                    && !ConnectorStateHolder.readState(connectorStateHolder).isSaving && !ConnectorStateHolder.readState(connectorStateHolder).isDeleting) {
                boolean isReadOnly = ConnectorStateHolder.readState(connectorStateHolder).isReadOnly;
                z = true;
                if (isReadOnly) {
                    z = false;
                }
            } else {
                z = false;
            }
            // The viewModel, the context and the four resource strings are passed as the effect's
            // keys.
            Object[] effectKeys = new Object[6];
            effectKeys[0] = viewModel;
            String A01 = StringResources.getString(composer, 2132019217);
            String A012 = StringResources.getString(composer, 2132019219);
            String A013 = StringResources.getString(composer, 2132019216);
            String A014 = StringResources.getString(composer, 2132019218);
            effectKeys[1] = context;
            effectKeys[2] = A01;
            effectKeys[3] = A012;
            effectKeys[4] = A013;
            effectKeys[5] = A014;
            // The FileActionCoroutine is rebuilt when the host, the context, any of the four
            // strings or the viewModel instance changes, so it captures current values.
            boolean A1S2 = FlagHelpers.changedTwoOr(composer, host, context, FlagHelpers.changedThreeOr(composer, A01, A012, A013, composer.changedInstance(viewModel)), composer.changed(A014));
            Object A0L6 = composerImpl.rememberedValue();
            if (A1S2 || A0L6 == empty) {
                A0L6 = new FileActionCoroutine(context, host, viewModel, A01, A012, A013, A014, null, 0);
                composerImpl.updateRememberedValue(A0L6);
            }
            LayoutHelpers.launchEffectWithKeys(composer, A0L6, effectKeys);
            BrowserEnvironment contextFromLocal2 = BrowserHelpers.getContextFromLocal(composerImpl, environmentKey);
            String content = ConnectorStateHolder.readState(connectorStateHolder).content;
            boolean changedContent = LayoutHelpers.changedOr(composer, contextFromLocal2.seed, BrowserHelpers.changedPair(composer, viewModel, content));
            Object A0L7 = composerImpl.rememberedValue();
            // This state resets to null whenever the environment seed, the viewModel or the loaded
            // content changes.
            MutableState mutableState3 = (MutableState) (changedContent || A0L7 == empty ? MutableStateFactory.createState(composerImpl, null) : A0L7);
            ColorUtil colorUtil = (ColorUtil) mutableState3.getValue();
            // The stored color is ignored unless the state is file-format friendly and saving is
            // not enabled. With saveEnabled true, the unmodified environment is used.
            if (!ConnectorStateHolder.readState(connectorStateHolder).isFileFormatFriendly || ConnectorStateHolder.readState(connectorStateHolder).saveEnabled) {
                colorUtil = null;
            }
            boolean changedColor = ComposeHelpers.hasEitherValue(composer, contextFromLocal2, colorUtil);
            Object A0L8 = composerImpl.rememberedValue();
            if (changedColor || A0L8 == empty) {
                if (colorUtil == null) {
                    A0L8 = contextFromLocal2;
                } else {
                    // Choose the foreground colors that contrast best with the custom color
                    long color = colorUtil.value;
                    // Both ratios share L = ComposeValues.luminance(color) + 0.05. lightContrast is 1.05 / L
                    // and darkContrast is L / 0.05. For example, with A00 at 0.5, L is 0.55,
                    // lightContrast is about 1.91 and darkContrast is 11, so -1 goes to
                    // fromComparison. Equal ratios give 0.
                    float luminance = ComposeValues.luminance(color) + 0.05F;
                    float lightContrast = 1.05F / luminance;
                    float darkContrast = luminance / 0.05F;
                    BrowserEnvironment contrastEnvironment = BrowserEnvironment.forContrast(ContrastUtils.fromComparison(lightContrast > darkContrast ? 1 : lightContrast == darkContrast ? 0 : -1));
                    A0L8 = BrowserEnvironment.withColor(contextFromLocal2, color, contrastEnvironment.foreground, contrastEnvironment.foregroundVariant);
                }
                composerImpl.updateRememberedValue(A0L8);
            }
            // The content lambda receives contextFromLocal2 as it was before recoloring, plus the
            // environment read at the start, while its children see the provided A0L8.
            LayoutHelpers.provideLocals(composer, environmentKey.provides(A0L8),
                    new FileViewerContentLambda(mutableState2, mutableState, mutableState3, connectorStateHolder, combineOrDefault, analyticsLogger, contextFromLocal2, contextFromLocal, browserEvents, viewModel, htmlSourceEditorController, backStackResultStore, fileName, coroutineScope, z,
                    A1U), -1698269775);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope means the group can restart. The lambda re-invokes the screen with the
        // same viewModel, the resolved modifier and the original flags.
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, HatchComposeLambda2.create(viewModel, combineOrDefault, i, i2, 101));
        }
    }
}
