/*
 * Renders count placeholder blocks in a list, each block a column of three rounded glimmer shapes
 * with default spacing. A count of zero or less yields an empty list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class GlimmerListComponent extends BaseComponent {
    public final FbUserSession asyncSession;
    public final int count;

    public GlimmerListComponent(FbUserSession asyncSession, int count) {
        Preconditions2.checkNotNull(asyncSession);
        this.asyncSession = asyncSession;
        this.count = count;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle emptyStyle = DrawableFactory.getStyle(componentContext, 0);
        ArrayList children = CollectionFactory.newArrayList();
        int itemCount = count;
        for (int index = 0; index < itemCount; index++) {
            ComponentBox styledModifier = BoxUtils.withStyle(emptyStyle, SpacingFactory.getDefaultSpacing());
            ArrayList shapes = CollectionFactory.newArrayList();
            // Each block holds exactly three shapes. The row index 0, 1 or 2 is handed to
            // setStatusFromInt, so within a block the shapes differ only by that status.
            for (int rowIndex = 0; rowIndex < 3; rowIndex++) {
                ComponentContext8 context8 = componentContext.componentContext;
                GlimmerBackground b = Shape.create(context8);
                b.setSize(4.0f);
                ViewHelpers4.setStatusFromInt(b, rowIndex);
                b.setShape(ShapeKind.ROUNDED_RECTANGLE);
                b.setAlpha(0.66871166f);
                // The corner radius is looked up from the view's large glimmer radius for every
                // shape. Every shape also gets size 4 and a fixed alpha of about two thirds.
                b.setCornerRadius(BindingMarker.fromView(context8).getCornerRadius(CornerRadiusKey.GLIMMER_LARGE_CORNER_RADIUS));
                b.finish();
                Shape shape = b.build();
                Preconditions2.checkNotNullExpression(shape);
                shapes.add(shape);
            }
            children.add(new ColumnComponent(styledModifier, null, null, null, null, null, null, null, null, shapes, false));
        }
        return UiFactory.createListComponentFlagged(emptyStyle, children, false);
    }
}
