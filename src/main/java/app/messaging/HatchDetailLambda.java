/*
 * Renders a file viewer for a chat client after checking whether this pass may be skipped. Unlike
 * the sibling lambdas it keeps no flag fields, because the change value arrives as invoke's second
 * argument. On a rendering pass it reads the client's file repository and reuses or rebuilds three
 * callbacks from the composer's slots. It then passes them, with the artifacts and a nested
 * content lambda, to FileTypeChecker.renderFileViewer.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HatchDetailLambda extends LambdaBase implements SuspendFunction2 {
    public final HatchChatClient $client;
    public final ActionSink $actions;
    public final Function4 $openFile;
    public final HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 $artifacts;
    public final ChatNavigator $navigator;
    public final ConnectorStateHolder $connected$delegate;
    public final Function1 $editPrompt;
    public final HatchBrowser $browser;
    public final ViewModelState $ideasModel;
    public final SuspendFunction2 $content;

    /**
     * connectedDelegate, browser, ideasModel, editPrompt and content are never used directly here;
     * they only feed the nested HatchDetailScopeLambda.
     */
    public HatchDetailLambda(ConnectorStateHolder connectedDelegate, ActionSink actions, HatchChatClient client, HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 artifacts, HatchBrowser browser, ViewModelState ideasModel, ChatNavigator navigator, Function1 editPrompt, SuspendFunction2 content, Function4 openFile) {
        super(2);
        this.$client = client;
        this.$actions = actions;
        this.$openFile = openFile;
        this.$artifacts = artifacts;
        this.$navigator = navigator;
        this.$connected$delegate = connectedDelegate;
        this.$editPrompt = editPrompt;
        this.$browser = browser;
        this.$ideasModel = ideasModel;
        this.$content = content;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = (Composer) value;
        int changed = CollectionFactory.toInt(value2);
        // Only the low two bits of changed are tested. For changed = 6, 6 & 3 = 2 and notEqual
        // gets false; for 7, 7 & 3 = 3 and it gets true. flagBit combines this with the composer
        // to choose between rendering and skipCurrentGroup.
        if (LayoutHelpers.flagBit($composer, changed, MessagingHelpers2.notEqual(changed & 3, 2))) {
            HatchFileRepository captured5 = (HatchFileRepository) this.$client.fileRepositoryState.getValue();
            boolean captured6_actions_changed = $composer.changed(this.$actions);
            Composer composerImpl = (Composer) $composer;
            // Each nextSlot call takes the following slot, so the three callback blocks must keep
            // their order and count. A callback is rebuilt only when its key changed or its slot
            // is still EMPTY; otherwise the stored one is reused.
            Object captured6_actions = UiComposerImpl.nextSlot(composerImpl);
            Function1 actionsCallback = (Function1) ((captured6_actions_changed || captured6_actions == ComposerEmpty.EMPTY) ? 
                HatchDispatchFunction2.createAndBind(composerImpl, this.$actions, 29) : 
                captured6_actions);
            boolean captured7_openFile_changed = $composer.changedInstance(this.$openFile);
            Object captured7_openFile = UiComposerImpl.nextSlot(composerImpl);
            Function1 openFileCallback = (Function1) ((captured7_openFile_changed || captured7_openFile == ComposerEmpty.EMPTY) ? 
                HatchDispatchFunction2.createAndBind(composerImpl, this.$openFile, 30) :
                captured7_openFile);
            boolean captured8_navigator_changed = $composer.changed(this.$navigator);
            Object captured8_navigator = UiComposerImpl.nextSlot(composerImpl);
            Function0 navigateCallback = (Function0) (ComposableLambdaState) ((captured8_navigator_changed || captured8_navigator == ComposerEmpty.EMPTY) ? 
                ComposeHelpers.createFboFromState(composerImpl, this.$navigator, 40) :
                captured8_navigator);
            // The nested content wraps a new HatchDetailScopeLambda built on each pass from the
            // captured fields. It receives the raw $openFile rather than openFileCallback.
            FileTypeChecker.renderFileViewer(
                $composer, 
                this.$artifacts, 
                captured5, 
                navigateCallback, 
                actionsCallback, 
                openFileCallback, 
                ComposableHelpers.composableLambda(
                    $composer, 
                    new HatchDetailScopeLambda(this.$connected$delegate, this.$actions, this.$client, this.$browser, this.$ideasModel, this.$navigator, 
                        this.$editPrompt, this.$content, this.$openFile, 2), 
                    -1807051808
                ), 
                196608, 
                0
            );
        } else {
            // On a skipped pass, neither the repository nor any callback slot is read.
            $composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
