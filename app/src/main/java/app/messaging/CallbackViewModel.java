/*
 * Holds a state flow, a callback repository and a one-argument function; the class defines no
 * methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class CallbackViewModel extends ViewModel {
    public MutableStateFlow scope;
    public CallbackRepository repository;
    public Function1 callback;
}
