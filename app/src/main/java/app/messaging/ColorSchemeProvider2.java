/*
 * A handle on the service behind an id of the locators, looked up on first use (see LazyProvider4
 * and ServiceTable): in the application scope, or in the scope that the Context gives.
 */
package app.messaging;

import android.content.Context;

public class ColorSchemeProvider2 extends LazyProvider4 {

    public ColorSchemeProvider2(int id) {
        super(id, null);
    }

    public ColorSchemeProvider2(Context context, int id) {
        super(id, context);
    }

    public static ColorSchemeProvider2 of(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 provide(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 get(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 create(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 getProvider(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 getColorScheme(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 forId(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 locate(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 lazyOf(int id) {
        return new ColorSchemeProvider2(id);
    }

    public static ColorSchemeProvider2 lazy(int id) {
        return new ColorSchemeProvider2(id);
    }
}
