/*
 * Holds a component provider and the application context, both looked up when an instance is
 * constructed.
 */
package app.messaging;

import android.content.Context;

public final class ContextServices3 {
    public final Provider4 serviceLazy = ComponentLocator.of(131134);
    public final Context context = AppContextProvider.get();
}
