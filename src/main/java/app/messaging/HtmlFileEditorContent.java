/*
 * Composes a file viewer screen with a bottom bar. invoke checks whether work is needed, remembers
 * a back action keyed on the navigator, and wraps a FileViewerBottomBar and a second content
 * lambda as composable lambdas. It then passes both lambdas, with the filename, to
 * ViewerScaffold.buildLabeledButton. The captured MutableState delegates and the
 * ConnectorStateHolder are handed to those inner lambdas by reference, so both lambdas see the
 * same $state$delegate holder, model and editor.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HtmlFileEditorContent extends LambdaBase implements Function2 {
    public final HtmlSourceEditorController $htmlEditor;
    public final boolean $isPdf;
    public final AnalyticsLogger $interactionLogger;
    public final ChatNavigator $navigator;
    public final HatchFileViewerViewModel $model;
    public final CoroutineScope $scope;
    public final boolean $supportsEditing;
    public final BrowserEnvironment $pageColors;
    public final MutableState<Boolean> $showContextMenu$delegate;
    public final ConnectorStateHolder $state$delegate;
    public final Modifier $modifier;
    public final BrowserEvents $typography;
    public final BrowserEnvironment $colors;
    public final String $filename;
    public final MutableState<Boolean> $finishingEdit$delegate;
    public final MutableState $htmlTopColor$delegate;

    /**
     * The constructor only stores the state holders, and nothing in this class reads their values.
     */
    public HtmlFileEditorContent(MutableState finishingEditDelegate, MutableState showContextMenuDelegate, MutableState htmlTopColorDelegate, ConnectorStateHolder stateDelegate, Modifier modifier, AnalyticsLogger interactionLogger, BrowserEnvironment pageColors, BrowserEnvironment colors, BrowserEvents typography, HatchFileViewerViewModel model, HtmlSourceEditorController htmlEditor, ChatNavigator navigator, String filename, CoroutineScope scope, boolean supportsEditing, boolean isPdf) {
        super(2);
        this.$navigator = navigator;
        this.$filename = filename;
        this.$modifier = modifier;
        this.$supportsEditing = supportsEditing;
        this.$interactionLogger = interactionLogger;
        this.$state$delegate = stateDelegate;
        this.$scope = scope;
        this.$htmlEditor = htmlEditor;
        this.$model = model;
        this.$finishingEdit$delegate = finishingEditDelegate;
        this.$showContextMenu$delegate = showContextMenuDelegate;
        this.$pageColors = pageColors;
        this.$isPdf = isPdf;
        this.$htmlTopColor$delegate = htmlTopColorDelegate;
        this.$typography = typography;
        this.$colors = colors;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = CollectionFactory.unboxInt(p2);
        // Unlike the masked check in the chat screen, the whole changed int goes to
        // isNotSkippingFlag. When flagBit is false the group is skipped and nothing is remembered
        // or built.
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlag(changed))) {
            ChatNavigator chatNavigator = this.$navigator;
            boolean invalid = composer.changed(chatNavigator);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            // The back action is recreated when the navigator changed or nothing was remembered yet
            Function0 onBack = (Function0) (invalid || remembered == ComposerEmpty.empty ? LambdaMemoizer.rememberAction(composerImpl, chatNavigator, 9) : remembered);
            // The bottom bar receives both edit-related MutableStates, the shared $state$delegate,
            // the logger, page colors, model, editor, navigator, filename and scope.
            // $supportsEditing and $isPdf are captured here and in no other lambda of this class.
            CompositeHandle text = ComposableHelpers.composableLambda(composer, new FileViewerBottomBar(this.$finishingEdit$delegate, this.$showContextMenu$delegate, this.$state$delegate, this.$interactionLogger, this.$pageColors, this.$model, this.$htmlEditor, this.$navigator, this.$filename, this.$scope, this.$supportsEditing, this.$isPdf), 695071670);
            // $filename is the label here and is also given to the bottom bar. onBack is the
            // remembered action, so a recomposition with the same navigator hands over the
            // identical callback. $htmlTopColor$delegate, $colors and $typography reach only the
            // second lambda.
            ViewerScaffold.buildLabeledButton(composer, this.$modifier, null, null, this.$filename, null, onBack, text, ComposableHelpers.composableLambda(composer, new ConnectorNetworkSettings(0, this.$htmlTopColor$delegate, this.$state$delegate, this.$pageColors, this.$colors, this.$typography, this.$model, this.$htmlEditor), 1658875508), 0.0f, 5, 3072, 6, 880, false);
        } else {
            // Skipping here means no back action is remembered and neither inner lambda is
            // created.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
