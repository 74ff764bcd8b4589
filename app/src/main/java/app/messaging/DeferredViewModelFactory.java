/*
 * Builds its ViewModel by invoking the stored factory function, which must be set first, and
 * casting the result.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class DeferredViewModelFactory extends ViewModelFactoryBase {
    public Function0 factory;

    @Override
    public ViewModel createViewModel() {
        // A result that is not a ViewModel fails here with ClassCastException.
        return (ViewModel) factory.invoke();
    }
}
