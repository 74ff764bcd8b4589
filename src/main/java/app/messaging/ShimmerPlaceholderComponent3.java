package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

/**
 * A loading placeholder of three filled, rounded bars stacked in a column.
 */
public final class ShimmerPlaceholderComponent3 extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        Modifier modifier = ModifierFactory2.applyInsets(
                DrawableFactory.createScopedModifier(scope, 0),
                AnalyticsLoggerFactory.createDefaultSpacing());

        ArrayList skeletonBars = CollectionUtils2.newArrayList();
        int index = 0;

        // The do-while body runs for index 0, 1 and 2, producing exactly three bars.
        do {
            ComponentContext2 componentContext = scope.componentContext;
            ShapeBuilder shapeBuilder = ShapeComponent.createBuilder(componentContext);
            shapeBuilder.setStrokeWidth(4.0f);

            // Each bar is given its own index, from 0 to 2.
            BooleanUtils.applyIndex(shapeBuilder, index);

            shapeBuilder.setShapeType(ShapeKind.ROUNDED_RECTANGLE);
            shapeBuilder.setOpacity(0.66871166f);

            // Get corner radius from resources
            shapeBuilder.setRadius(BindingMarker.fromView(componentContext).getCornerRadius(CornerKey.GLIMMER_MEDIUM_CORNER_RADIUS));

            shapeBuilder.setFilled();

            ShapeComponent skeletonBar = shapeBuilder.build();
            // A null build fails here instead of adding a null child.
            Preconditions2.requireNonNullResult(skeletonBar);
            skeletonBars.add(skeletonBar);

            index++;
        } while (index < 3);

        // Create a ColumnComponent to display the 3 bars
        return new ColumnComponent(modifier, null, null, null, null, null, null, null, null, skeletonBars, false);
    }
}
