/*
 * Shows one of two drawable resources at the toggle icon size, using the first when isActive is
 * true and the second otherwise.
 */
package app.messaging;

public final class ToggleIconComponent extends BaseComponent {
    public AutofillService2 checkoutContext;
    public boolean isActive;

    @Override
    public Component2 render(ComponentContext3 c) {
        long iconSize = ResourcesUtil.toggleIconSize();
        return DrawableFactory2.createImage(StringResources2.getDrawable(c, isActive ? 2132476354 : 2132476357),
                UiHelpers.withSize(ComponentBox.EMPTY, iconSize));
    }
}
