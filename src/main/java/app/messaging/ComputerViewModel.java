/*
 * Refreshes a computer's state through a coroutine launched on a task dispatcher, and cancels its
 * two jobs when the ViewModel is cleared. A refresh is skipped while a boolean read from the state
 * flow is true or while the computer model is not ready.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.concurrent.atomic.AtomicLong;

public final class ComputerViewModel extends ViewModel {

    public ComputerModel computerModel;
    public HatchComputerRepository computerRepository;
    public String computerId;
    public AtomicLong counter;
    public TaskDispatcher dispatcher;
    public Job jobA;
    public InvalidationObserver requestHandler;
    public MutableStateFlow stateFlow;
    public MutableStateFlow eventFlow;
    public FlowCollector2 listener;
    public MutableStateFlow scopeA;
    public MutableStateFlow scopeB;
    /**
     * Volatile, so onCleared reads the latest job written by any thread before it cancels that
     * job.
     */
    public volatile Job jobB;

    public final void refresh() {
        MutableStateFlow stateFlowHolder = this.stateFlow;
        if (BrowserHelpers.readBooleanState(stateFlowHolder) || !this.computerModel.isReady()) {
            return;
        }
        // An empty list is dispatched to the state holder before the refresh coroutine is
        // launched, so the reset comes first.
        MutableStateHolder.dispatch(null, CollectionFactory.emptyList(), (MutableStateHolder) stateFlowHolder);
        Launchers.launchOn(
                this.dispatcher,
                new HatchGenericSuspendLambda(this, null, 43),
                ViewModelKt.getViewModelScope(this)
        );
    }

    @Override
    public void onCleared() {
        // The counter is bumped before either job is cancelled; each job is cancelled only if it
        // is set, and its field is nulled afterwards.
        this.counter.incrementAndGet();
        Job job = this.jobA;
        if (job != null) {
            job.cancel(null);
        }
        this.jobA = null;
        Job job2 = this.jobB;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.jobB = null;
    }
}
