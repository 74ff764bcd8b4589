/*
 * Renders a rounded 168 dp square image from a URI, and makes it clickable only when both the view
 * model and the action model are set. The URI comes from name, falling back to the profile's image
 * URI, and an empty result is returned when neither is available. The click function is built
 * inside a context group before the URI is checked.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ReplyAvatarComponent extends BaseComponent {

    public LinkItem4 profile;
    public ViewModelBinder viewModel;
    public String name;
    public ComponentContextRef actionModel;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkParameterIsNotNull(componentContext3, 0);

        final ViewModelBinder audio = this.viewModel;
        final ComponentContextRef videoAttrs = this.actionModel;

        componentContext3.startGroup(1797762430, 0);
        final Function1 function;
        try {
            // The function is created even when it ends up unused, so this group runs on every
            // render.
            function = ViewHelpers.wrapFunction(componentContext3, DispatchFunction2.create(audio, componentContext3, videoAttrs, 20));
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }

        final String uri = this.name;
        // name takes priority, and the profile's image URI is read only when name is null.
        final String resolved = uri != null ? uri : this.profile.imageUri;
        if (resolved == null) {
            return DrawableFactory.emptyResult();
        }

        final ComponentContext context = componentContext3.context;
        final String description = StringResolver.getString(context, 2132037586);
        // The corner radius is 16 dp converted to pixels by the display density, for example 32 px
        // at a density of 2.0.
        final float radiusPx = UiFactory.getDisplayMetrics2(context).density * 16.0f;

        final IconBuilder3 iconBuilder = IconComponent3.createInstance(context);
        ViewHelpers.setUriFromString(iconBuilder, resolved);
        AnimatorFactory.applyRounding(iconBuilder, AnimatorFactory.defaultRounding(), radiusPx);
        iconBuilder.contentDescription(description);
        iconBuilder.widthDip(168.0f);
        iconBuilder.heightDip(168.0f);

        // Unwrap builder to a component
        final Component2 component = UiFactory.unwrapRef(iconBuilder);

        // Without both the view model and the action model, the image is returned as it is, with
        // no click handler.
        if (audio == null || videoAttrs == null) {
            return component;
        }

        // Wrap in a clickable container
        final ItemSourceD item = ResultWrapper.wrap(component, context);
        final ButtonActionSpec clickAction = new ButtonActionSpec(null, null, function);
        item.setClickHandler(clickAction);
        return item.build();
    }
}
