/*
 * Wraps an optional layout in a DividerComponent that uses the given color scheme and divider
 * mode.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkRowWrapper extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ComponentBox layout;
    public final int variant;

    public PymkRowWrapper(ComponentBox rowLayout, MigColorScheme colorScheme, int dividerMode) {
        super();

        Preconditions2.checkNotNullParameter(colorScheme, 0);
        this.colorScheme = colorScheme;
        this.variant = dividerMode;
        this.layout = rowLayout;
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        MigColorScheme colorScheme2 = this.colorScheme;
        int divider = this.variant;
        // A null layout is replaced by ComponentBox.DEFAULT. The color scheme was required
        // non-null in the constructor.
        return new DividerComponent(this.layout != null ? this.layout : ComponentBox.DEFAULT, colorScheme2, divider);
    }
}
