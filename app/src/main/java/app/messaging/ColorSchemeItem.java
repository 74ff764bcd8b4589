package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A list item that carries the color scheme and the flag of its section (see ColorSchemeItemList).
 */
public final class ColorSchemeItem {
    public MigColorScheme scheme;
    public Object flag;
}
