/*
 * Renders a toggle from the toggleState field, copying its size, checked value, shape and
 * accessibility text onto the builder and its toggle.
 */
package app.messaging;

public final class ToggleSpec extends BaseComponent {
    public ToggleState toggleState;

    @Override
    public Component render(ComponentContext c) {
    	Preconditions.checkNonNull(c);
        ToggleBuilder builder = ToggleComponent.create(c.componentContext);
        ToggleState state = toggleState;
        ToggleSize size = state.size;
        ToggleComponent toggle = builder.toggle;
        toggle.size = size;
        boolean checked = state.checked;
        builder.setChecked(checked);
        toggle.shape = state.shape;
        builder.setAccessibility(state.accessibilityText);
        // A click handler bound to this component is attached only while checked. An unchecked
        // toggle gets null and no handler.
        builder.setOnClick(checked ? ClickHandlers.create(this, 38) : null);
        builder.setFlags(0);
        return builder.build();
    }
}
