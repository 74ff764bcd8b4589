/*
 * Composable content for one permission-method row. The row sits in a group keyed by the method
 * id, so its cached state follows that method. Two callbacks are cached in the composer. A
 * Function1 toggle handler depends on the logger, method, connector id, view model and task name.
 * A Function0 depends only on the logger, method and connector id. The row is enabled when the
 * list state is not empty, and shown as selected when the state's selectedId equals this method's
 * id.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaskPermissionsContent extends LambdaBase implements Function3 {
    public final PermissionMethod $method;
    public final ListState5 $state;
    public final AnalyticsLogger2 $interactionLogger;
    public final String $connectorId;
    public final TaskPermissionsViewModel $viewModel;
    public final String $taskName;

    public TaskPermissionsContent(AnalyticsLogger2 interactionLogger, ListState5 listState5, TaskPermissionsViewModel taskPermissionsViewModel, PermissionMethod method, String connectorId, String taskName) {
        super(3);
        this.$method = method;
        this.$state = listState5;
        this.$interactionLogger = interactionLogger;
        this.$connectorId = connectorId;
        this.$viewModel = taskPermissionsViewModel;
        this.$taskName = taskName;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = CollectionUtils2.unboxInt(changedArg);
        // Content is skipped only when flags & 17 equals 16 and the composer allows skipping. For
        // example, flags 16 skips and flags 17 composes.
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.notEqual(flags & 17, 16))) {
            // Keying the group by methodId keeps each method's cached callbacks tied to that
            // method.
            composer.startReplaceableGroupKeyed(1339252146, this.$method.methodId);
            PermissionMethod method = this.$method;
            ListState5 listState5 = this.$state;
            // Every row is disabled while the list state is empty.
            boolean enabled = !listState5.isEmpty();
            boolean areEqual = Preconditions2.areEqual(listState5.selectedId, method.methodId);
            boolean changed = composer.changedInstance(this.$interactionLogger);
            boolean changedInstance = LayoutHelpers.orChangedObjectX(composer, this.$method, changed);
            // Every check runs on each pass and is OR-ed in, so a change to any of the five inputs
            // rebuilds the toggle handler.
            boolean changed2 = LayoutHelpers.orChanged(composer, this.$connectorId, changedInstance);
            boolean changed3 = LayoutHelpers.orChangedObjectX(composer, this.$viewModel, changed2);
            boolean changed4 = LayoutHelpers.orChanged(composer, this.$taskName, changed3);
            AnalyticsLogger2 logger = this.$interactionLogger;
            PermissionMethod method1 = this.$method;
            TaskPermissionsViewModel viewModel = this.$viewModel;
            String connectorId = this.$connectorId;
            String taskName = this.$taskName;
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            // An empty slot on first composition also builds the handler. It is then stored for
            // reuse.
            if (changed4 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new PermissionToggleHandler(method1, logger, viewModel, taskName, connectorId, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // This second chain tracks only three inputs. A change in the view model or task name
            // alone keeps the existing Function0.
            boolean changed5 = composer.changedInstance(this.$interactionLogger);
            boolean changedInstance2 = LayoutHelpers.orChangedObjectX(composer, this.$method, changed5);
            boolean changed6 = LayoutHelpers.orChanged(composer, this.$connectorId, changedInstance2);
            AnalyticsLogger2 logger2 = this.$interactionLogger;
            PermissionMethod method2 = this.$method;
            String connectorId2 = this.$connectorId;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = CachedLambdaFactory.createPair(composerImpl, logger2, method2, connectorId2, 37);
            }
            // The int flags 0 and 16 pass through unchanged. The two cached values are cast to
            // Function0 and Function1 for the row.
            TaskPermissionRow.drawTaskPermissions(composer, null, method, (Function0) rememberedValue2, function1, 0, 16, enabled, areEqual);
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
