/*
 * The shared providers that holders take at construction: the default service locator (on no id,
 * as ResultWrapper gives it), and the action flow that shares one state with its holder.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SharedProviders {
    private SharedProviders() {}

    public static ServiceLocator7 defaultLocator() {
        return ResultWrapper.defaultLocator();
    }

    /** The flow that acts on the holder: the holder itself, so that both share one state. */
    public static MutableStateFlow wrap(MutableStateFlow holder) {
        return holder;
    }
}
