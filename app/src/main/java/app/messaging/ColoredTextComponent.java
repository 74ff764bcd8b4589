/*
 * Builds one component from a toggle-factory builder, setting the label and colour scheme along
 * with the default, minimal and hidden modes before calling build().
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColoredTextComponent extends BaseComponent2 {

    public MigColorScheme colorScheme;

    public String label;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameterIsNotNull(componentContext, 0);
        ButtonAccessibilityBuilder builder = ToggleFactory.create(componentContext.context, 0);
        builder.setText(this.label);
        builder.setDefaults();
        builder.setMinimal();
        builder.setHidden();
        builder.setColorScheme(this.colorScheme);
        // Enabled is fixed to true, and no field of this component can turn it off.
        builder.setEnabled(true);
        return builder.build();
    }
}
