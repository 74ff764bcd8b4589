/*
 * Puts an animation child and a circular two-color gradient into an absolutely positioned column
 * sized by dimens. The animation is added first and the gradient second. The gradient spec takes
 * two colors read from the Android context and a radius of half of dimens.size.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class GradientCircleComponent extends BaseComponent {
    public FbUserSession userSession;
    public MatrixHolder dimens;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        BaseStyle emptyBox = DrawableFactory.emptyBox(componentContext3, 0);
        PositionType positionType = PositionType.ABSOLUTE;
        ComponentBox style = BoxBuilder.withSize(BoxBuilder.withPositionType(emptyBox, positionType), Dimension2.fromLong(9221401712017801216L));
        ArrayList children = Helpers.newArrayList();
        AnimationRunner animationRunner = (AnimationRunner) ServiceLocator.get(65986);
        // Both slots are filled further down, before the spec that holds this array is attached to
        // the builder.
        int[] colors = new int[2];
        ComponentContext componentContext = componentContext3.componentContext;
        Context context = componentContext.androidContext;
        float size = this.dimens.size;
        AnimationFinisher.addWrapped(new GradientAnimationComponent(context, animationRunner, size), BoxBuilder.withSize(BoxBuilder.withPositionType(emptyBox, positionType), Dimension2.fromLong(9221401712017801216L)), children);
        colors[0] = context.getColor(2132345467);
        colors[1] = context.getColor(2132345468);
        GradientBuilder gradientBuilder = GradientComponent.create(componentContext);
        gradientBuilder.setType(0);
        Integer mode = LazyMode.DEFAULT;
        MatrixHolder holder = this.dimens;
        // The radius is half the size: for a dimens.size of 48 it is 24.
        float radius = holder.size * 0.5F;
        GradientSpec gradientSpec = new GradientSpec(0);
        gradientSpec.mode = mode;
        gradientSpec.colors = colors;
        gradientSpec.radius = radius;
        // The volatile write follows the stores to the spec's fields. Under the Java memory model,
        // those stores are therefore ordered before the spec is handed to the builder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        gradientBuilder.component.gradient = gradientSpec;
        gradientBuilder.setDimensions(holder);
        gradientBuilder.positionType(positionType);
        gradientBuilder.finish();
        children.add(gradientBuilder.build());
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
    }
}
