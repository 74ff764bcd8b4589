/*
 * Renders a PlusButton with the compose icon, passing through the color scheme, label and click
 * handler held in the public fields.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ComposeEntryComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String label;
    public Function0 clickHandler;

    public ComposeEntryComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        MigColorScheme colorScheme = this.colorScheme;

        IconType symbol = IconType.COMPOSE;

        String label = this.label;

        Function0 clickHandler = this.clickHandler;

        // The fields are read at render time, so they must be set before rendering; null values
        // are passed on unchanged to the button.
        return new PlusButton(symbol, colorScheme, label, clickHandler);
    }
}
