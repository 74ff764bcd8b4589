package app.messaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Groups three lifecycle-related owners in mutable fields: a LifecycleOwner, a SavedStateOwner and
 * a ViewModelStoreOwner.
 */
public final class LifecycleHolder {
    public LifecycleOwner lifecycleOwner;
    public SavedStateOwner savedStateOwner;
    public ViewModelStoreOwner viewModelStoreOwner;
}
