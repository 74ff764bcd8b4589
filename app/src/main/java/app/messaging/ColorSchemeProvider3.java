/*
 * Hands out the app's colour scheme (service 82400, the one BooleanUtils2.getColorScheme gives)
 * under the names that components read it by. Reading it also creates the scheme service on first
 * use, which is what callers that drop the result rely on.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeProvider3 {
    private ColorSchemeProvider3() {
    }

    public static MigColorScheme get() {
        return BooleanUtils2.getColorScheme();
    }
}
