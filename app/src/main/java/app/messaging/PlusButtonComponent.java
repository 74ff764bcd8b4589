/*
 * Renders one PlusButton that uses the PLUS icon, the stored color scheme, the onClick callback
 * and a localized string from the context.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class PlusButtonComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        return new PlusButton(IconType.PLUS, colorScheme, StringResources2.getString(c, 2132018756), onClick);
    }
}
