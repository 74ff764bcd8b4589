package app.messaging;

import android.content.Context;

/**
 * Each instance reads AppContextProvider.get() once when built and keeps that Context.
 */
public final class ContextHolderE {
    public final Context context = AppContextProvider.get();
}
