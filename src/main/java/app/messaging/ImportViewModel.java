/*
 * Holds import operations, a task dispatcher, an observer, a collector, a suspend data source and
 * two state flows; the class defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;

public final class ImportViewModel extends ViewModel {

    public HatchImportOperations importOperations;
    public TaskDispatcher repository;
    public InvalidationObserver request;
    public FlowCollector2 response;
    public MutableStateFlow scope;
    public SuspendFunction2 dataSource;
    public MutableStateFlow stateFlow;
}
