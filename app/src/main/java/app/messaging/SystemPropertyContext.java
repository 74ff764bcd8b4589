/*
 * Captures the app Context and a string derived from one system property.
 */
package app.messaging;

import android.content.Context;

public final class SystemPropertyContext {
    public final Context context;
    public final String property;

    public SystemPropertyContext() {
        String property = System.getProperty(StringPool.get(60));
        // An unset property becomes an empty string, and a set one is passed twice to
        // StringHelpers.concatStrings.
        this.property = property == null ? "" : StringHelpers.concatStrings(property, property);
        this.context = AppContextProvider.get();
    }
}
