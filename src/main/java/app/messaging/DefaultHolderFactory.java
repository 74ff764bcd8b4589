/*
 * Checks that context is non-null, then returns a new ThemeTokenResolver on every call.
 */
package app.messaging;

import android.content.Context;

public abstract class DefaultHolderFactory {
    public static ThemeTokenResolver createDefaultHolder(Context context) {
        Preconditions2.requireNonNull(context);
        return new ThemeTokenResolver();
    }
}
