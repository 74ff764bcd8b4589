/*
 * Holds two state flows, a two-argument suspend data source and a no-argument loader; the class
 * defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class DataLoaderViewModel extends ViewModel {
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
    public SuspendFunction2 dataSource;
    public Function0 loader;
}
