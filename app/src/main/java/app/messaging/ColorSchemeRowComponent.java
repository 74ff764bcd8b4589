/*
 * Row component built by ColorSchemeRowBuilder; its one prop is the colour scheme.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeRowComponent extends Component2 {
    public MigColorScheme colorScheme;

    public ColorSchemeRowComponent() {
        super(ColorSchemeRowComponent.class);
    }
}
