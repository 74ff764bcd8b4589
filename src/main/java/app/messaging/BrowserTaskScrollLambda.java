/*
 * Renders a browser task card from a task, a scroll candidate, list state, coroutine scope and
 * state holders captured at construction. When both the task and the candidate are present, it
 * reads the browser state and keeps the screenshot path only if that state's task id matches this
 * task. It then builds two remembered callbacks. The stop action is keyed on the task instance.
 * The scroll action is rebuilt when the scroll callback, candidate, scope, list or projection
 * holder changes. When either the task or the candidate is null, nothing is rendered; only an
 * empty replace group with its own key is opened.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The delegate fields are state holders that are read on every invocation, so the card follows
 * their current values rather than values copied at construction.
 */
public final class BrowserTaskScrollLambda extends LambdaBase implements Function3 {
    public final BrowserTaskPresentation $task;
    public final ScrollCandidate $candidate;
    public final Function0 $onScrollToCard;
    public final CoroutineScope $scope;
    public final LazyListState $list;
    public final ConnectorStateHolder $currentProjection$delegate;
    public final ConnectorStateHolder $browserState$delegate;
    public final MutableState $stopTarget$delegate;
    public final MutableState $scrollTarget$delegate;

    public BrowserTaskScrollLambda(LazyListState list, MutableState stopTarget, MutableState scrollTarget,
            ConnectorStateHolder currentProjection, ConnectorStateHolder browserState, BrowserTaskPresentation task,
            ScrollCandidate candidate, Function0 onScrollToCard, CoroutineScope scope) {
        // Arity 3 matches the three arguments that invoke receives.
        super(3);
        $task = task;
        $candidate = candidate;
        $onScrollToCard = onScrollToCard;
        $scope = scope;
        $list = list;
        $currentProjection$delegate = currentProjection;
        $browserState$delegate = browserState;
        $stopTarget$delegate = stopTarget;
        $scrollTarget$delegate = scrollTarget;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        // The composer is taken from the second and third arguments; the first argument is not
        // used.
        Composer composer = LayoutHelpers.castToComposer(arg1, arg2);
        if ($task != null && $candidate != null) {
            // Each branch uses a different group key, so switching between the present and absent
            // cases does not reuse the other branch's slots.
            composer.startReplaceGroup(1523596504);
            BrowserTaskPresentation task = $task;
            BrowserTaskScreenshot screenshot = ((BrowserState) $browserState$delegate.getValue()).screenshot;
            String screenshotPath = screenshot != null ? screenshot.path : null;
            BrowserTaskPresentation currentTask = $task;
            // For example, a browser state with task id "a" and a task with id "a" keep the
            // screenshot path. A different id, or a null screenshot, leaves shownPath null.
            boolean sameTask = Preconditions2.areEqual(((BrowserState) $browserState$delegate.getValue()).taskId,
                    currentTask.taskId);
            // Only show the screenshot when it belongs to this task
            String shownPath = null;
            if (sameTask) {
                shownPath = screenshotPath;
            }
            boolean taskChanged = composer.changedInstance($task);
            BrowserTaskPresentation stopTask = $task;
            MutableState stopTarget = $stopTarget$delegate;
            Composer impl = (Composer) composer;
            Object rememberedStop = impl.rememberedValue();
            // The remembered stop callback is reused unless the task instance changed or the slot
            // is still empty on first composition. In either of those cases a new callback is
            // built from the stop target and the task.
            Function0 onStop = (Function0) (taskChanged || rememberedStop == ComposerEmpty.VALUE
                    ? ConnectorBrowserAction.create(impl, stopTarget, stopTask, 122)
                    : rememberedStop);
            boolean scrollChanged = composer.changed($onScrollToCard);
            // Each call folds in the previous result, so projectionChanged is true if any of the
            // five inputs from onScrollToCard through the projection holder changed.
            boolean candidateChanged = LayoutHelpers.orChangedObject(composer, $candidate, scrollChanged);
            boolean scopeChanged = LayoutHelpers.orChangedObjectX(composer, $scope, candidateChanged);
            boolean listChanged = LayoutHelpers.orChangedObject(composer, $list, scopeChanged);
            boolean projectionChanged = LayoutHelpers.orChangedObject(composer, $currentProjection$delegate, listChanged);
            Function0 onScrollToCard = $onScrollToCard;
            ScrollCandidate candidate = $candidate;
            CoroutineScope scope = $scope;
            MutableState scrollTarget = $scrollTarget$delegate;
            LazyListState list = $list;
            ConnectorStateHolder currentProjection = $currentProjection$delegate;
            Object onScroll = impl.rememberedValue();
            if (projectionChanged || onScroll == ComposerEmpty.VALUE) {
                onScroll = new BrowserScrollActionFactory(2, list, scrollTarget, currentProjection, candidate,
                        onScrollToCard, scope);
                // Storing the factory means later recompositions reuse it until one of the five
                // keys changes.
                impl.updateRememberedValue(onScroll);
            }
            BrowserTaskCard.render(composer, null, task, shownPath, onStop, (Function0) onScroll, 0, 16);
        } else {
            composer.startReplaceGroup(1524199051);
        }
        // This runs after either branch, so it always follows the replace group that was just
        // started.
        ComposeHelpers.resetStateFalse(composer);
        return Unit.INSTANCE;
    }
}
