/*
 * Fetches the app context and two lazy providers once at construction and keeps them in final
 * fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextProviderHolder {
    public final Context context = AppContextProvider.get();
    public final LazyProvider4 secondaryProvider = ThreadSettingsHelpers.provideServiceB();
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(132467);
}
