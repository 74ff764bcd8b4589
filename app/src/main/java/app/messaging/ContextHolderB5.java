/*
 * Captures AppContextProvider's Context in a final field as the no-argument constructor runs.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ContextHolderB5 {
    public final Context context = AppContextProvider.get();

    @NeverInline
    public ContextHolderB5() {}
}
