/*
 * Checks the context, then renders this component's content, built through a bind helper tied to
 * this component, as a center-cropped drawable.
 */
package app.messaging;

public final class ReplyBackgroundComponent extends BaseComponent {

    public ComponentBox background;
    public String text;
    public SuspendFunction2 style;
    public boolean enabled;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkContext(componentContext3);

        return ViewHelpers.createCenterCroppedDrawable(BindUtils.buildContent(componentContext3, this, 124));
    }
}
