/*
 * Lays out the library grid. It computes top and bottom content padding from the captured tab bar
 * and bottom sizes, the selected tab and whether the library file list is empty. It then gives
 * LibraryAppShortcuts.LibraryGrid a cached LibrarySectionRenderer as its content. The renderer
 * captures the selection, library state, deleted-files state, repository, logger, scope,
 * environment and both column counts. It is rebuilt only when one of those inputs reports a change
 * or no renderer is stored yet, so the grid keeps a stable content lambda across recompositions.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LibraryGridContent2 extends LambdaBase implements Function3 {
    public final float $halfTabBar;
    public final float $bottom;
    public final LazyListState $list;
    public final MutableState $selected$delegate;
    public final ApprovalsStateFlow $state$delegate;
    public final ApprovalsStateFlow $deletedFiles$delegate;
    public final int $artifactColumns;
    public final HatchLibraryRepository $repository;
    public final AnalyticsLogger $interactionLogger;
    public final CoroutineScope $scope;
    public final SheetCallbacks $environment;
    public final int $mediaColumns;

    /**
     * All twelve values are stored unchanged. $halfTabBar and $bottom are only read to build the
     * content padding; the other values are handed to the renderer.
     */
    public LibraryGridContent2(LazyListState list, MutableState selectedDelegate, ApprovalsStateFlow stateDelegate, ApprovalsStateFlow deletedFilesDelegate, AnalyticsLogger interactionLogger, SheetCallbacks environment, HatchLibraryRepository repository, CoroutineScope scope, float halfTabBar, float bottom, int artifactColumns, int mediaColumns) {
        super(3);
        this.$halfTabBar = halfTabBar;
        this.$bottom = bottom;
        this.$list = list;
        this.$selected$delegate = selectedDelegate;
        this.$state$delegate = stateDelegate;
        this.$deletedFiles$delegate = deletedFilesDelegate;
        this.$artifactColumns = artifactColumns;
        this.$repository = repository;
        this.$interactionLogger = interactionLogger;
        this.$scope = scope;
        this.$environment = environment;
        this.$mediaColumns = mediaColumns;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CommonHelpers.toInt(changedArg);
        // padding is passed to NullChecks.checkParameter and not used further. The insets below
        // come only from captured values.
        NullChecks.checkParameter(padding, 0);
        // The render flag is false only when changed & 0x11 equals 16. For example, changed 0x10
        // gives false, while 0x11 or 0x01 gives true.
        if (LayoutHelpers.shouldRender(composer, changed, IntChecks.notEqual(changed & 0x11, 16))) {
            FillModifier fillModifier = Modifiers.fillAll;
            float halfTabBar = $halfTabBar;
            // Larger top inset when tab 1 is selected and its list is not empty.
            int topExtra;
            // The value compared with 1 comes from MutableState.A03 on $selected$delegate. With
            // $halfTabBar at 30, tab 1 with files gives a top of 50, while tab 1 with no files, or
            // any other tab, gives 40.
            if (MutableStates.A03($selected$delegate) == 1) {
                boolean empty = ApprovalsStateFlow.currentLibraryState($state$delegate).files.isEmpty();
                topExtra = 20;
                if (empty) {
                    topExtra = 10;
                }
            } else {
                topExtra = 10;
            }
            float top = halfTabBar + topExtra;
            // The bottom inset always adds 16 to $bottom, so 24 becomes 40. The left and right
            // insets stay 0.
            float bottom = $bottom + 16.0F;
            DimensSpec contentPadding = new DimensSpec(0.0F, top, 0.0F, bottom);
            LazyListState state = $list;
            // The change chain covers every value the renderer captures, checking the two column
            // counts as ints. A change in any one of them makes mediaColumnsChanged true.
            boolean selectedChanged = composer.changed($selected$delegate);
            boolean stateChanged = LayoutHelpers.orChangedObject(composer, $state$delegate, selectedChanged);
            boolean deletedFilesChanged = LayoutHelpers.orChangedObject(composer, $deletedFiles$delegate, stateChanged);
            boolean artifactColumnsChanged = LayoutHelpers.orChangedInt(composer, $artifactColumns, deletedFilesChanged);
            boolean repositoryChanged = LayoutHelpers.orChangedObjectX(composer, $repository, artifactColumnsChanged);
            boolean loggerChanged = LayoutHelpers.orChangedObjectX(composer, $interactionLogger, repositoryChanged);
            boolean scopeChanged = LayoutHelpers.orChangedObjectX(composer, $scope, loggerChanged);
            boolean environmentChanged = LayoutHelpers.orChangedObjectX(composer, $environment, scopeChanged);
            boolean mediaColumnsChanged = LayoutHelpers.orChangedInt(composer, $mediaColumns, environmentChanged);
            int mediaColumns = $mediaColumns;
            MutableState selectedDelegate = $selected$delegate;
            ApprovalsStateFlow stateDelegate = $state$delegate;
            ApprovalsStateFlow deletedFilesDelegate = $deletedFiles$delegate;
            int artifactColumns = $artifactColumns;
            HatchLibraryRepository repository = $repository;
            AnalyticsLogger interactionLogger = $interactionLogger;
            CoroutineScope scope = $scope;
            SheetCallbacks environment = $environment;
            Composer composerImpl = (Composer) composer;
            Object content = composerImpl.rememberedValue();
            // Reuses the stored renderer unless an input changed or the slot is empty. A freshly
            // built renderer is stored immediately, so the next recomposition can reuse it.
            if (mediaColumnsChanged || content == ComposerEmpty.EMPTY) {
                content = new LibrarySectionRenderer(selectedDelegate, stateDelegate, deletedFilesDelegate, interactionLogger,
                        environment, repository, scope, mediaColumns, artifactColumns, 3);
                composerImpl.updateRememberedValue(content);
            }
            // The grid fills all available space, scrolls through $list and applies
            // contentPadding.
            LibraryAppShortcuts.LibraryGrid(contentPadding, state, composer, fillModifier, (Function1) content, 6, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
