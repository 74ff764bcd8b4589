package app.messaging;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also keeps saved state.
 */
public interface SavedStateOwner extends LifecycleOwner {
}
