/*
 * Creates a button builder for the inner component context, lets ButtonStyler fill it from the
 * template props and state provider, and builds it with the class's fixed caller context.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class ButtonComponent3 extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("NTFDSButtonComponentSpec");
    public GarvoriaTemplate props;
    public GarvoriaContext stateProvider;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3);

        ComponentContext8 componentContext = componentContext3.componentContext;

        ButtonBuilder builder = ProfilePhotoHost.createBuilder(componentContext);
        ButtonStyler.apply(builder, componentContext, props, stateProvider);

        return builder.build(callerContext);
    }
}
