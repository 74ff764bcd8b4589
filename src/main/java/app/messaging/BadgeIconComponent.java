/*
 * Returns an absolutely positioned column holding two children sized by dimens: a gradient
 * drawable and an animated badge. The gradient is created from the Android context, with one color
 * read from that same context. The animation gets a runner from the service locator and the float
 * dimens.size.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class BadgeIconComponent extends BaseComponent {
    public FbUserSession userSession;
    public MatrixHolder dimens;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        BaseStyle emptyBox = DrawableFactory.emptyBox(componentContext3, 0);
        PositionType positionType = PositionType.ABSOLUTE;
        ComponentBox style = BoxBuilder.withSize(BoxBuilder.withPositionType(emptyBox, positionType), Dimension2.fromLong(9221401712017801216L));
        ArrayList children = Helpers.newArrayList();
        AnimationRunner animationRunner = (AnimationRunner) ServiceLocator.get(65986);
        ComponentContext componentContext = componentContext3.componentContext;
        Context context = componentContext.androidContext;
        GradientBuilder gradientBuilder = GradientSpec.createBuilder(context, componentContext, 2132345464, context.getColor(2132345463));
        // dimens must be non-null, because its size field is read directly a few lines below.
        gradientBuilder.setDimensions(this.dimens);
        gradientBuilder.positionType(positionType);
        gradientBuilder.finish();
        children.add(gradientBuilder.build());
        float size = this.dimens.size;
        // The animation child is wrapped in its own absolute box, using the same size value as the
        // outer column.
        AnimationFinisher.addWrapped(new BadgeAnimationComponent(animationRunner, size), BoxBuilder.withSize(BoxBuilder.withPositionType(emptyBox, positionType), Dimension2.fromLong(9221401712017801216L)), children);
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
    }
}
