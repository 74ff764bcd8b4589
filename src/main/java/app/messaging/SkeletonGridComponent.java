/*
 * Fills the screen with a grid of bordered rounded squares, three per row. Screen size comes from
 * a service looked up by id. The column width is a third of the screen width, and the row count is
 * how many column-width rows fit below a header dimension. Each row becomes a list item of three
 * shape components, and all rows go into one list component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class SkeletonGridComponent extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNullIndex(scope, 0);
        
        ScreenMetrics screenMetrics = (ScreenMetrics) ServiceLocator3.getService(82818);
        // Integer division: a width of 1080 pixels gives 360-pixel columns, and any remainder
        // pixels are dropped.
        int columnWidth = screenMetrics.getWidth() / 3;
        int remainingHeight = screenMetrics.getHeight();
        
        ComponentContext2 context = scope.componentContext;
        int headerHeight = context.getResources().getDimensionPixelSize(2132410396);
        // For example, height 2340 and header 140 give (2340 - 140) / 360 = 6 rows, with the
        // remainder dropped. A header taller than the screen gives a negative count and no rows.
        int rowHeight = (remainingHeight - headerHeight) / columnWidth;
        
        BaseStyle emptyModifier = Modifier.Companion;
        Modifier containerModifier = UiFactory.applyScaledPadding(emptyModifier, 100.0f);
        
        ArrayList rowComponents = CollectionUtils2.newArrayList();
        
        for (int row = 0; row < rowHeight; row++) {
            // rowIndex plus col numbers the cells 0, 1, 2 in row 0, then 3, 4, 5 in row 1, and so
            // on.
            int rowIndex = row * 3;
            
            Modifier rowModifier = ListUtils.applyRepeatCount(
                ModifierFactory2.applyAspectRatio(emptyModifier, 100.0f),
                columnWidth
            );
            
            ArrayList columnComponents = CollectionUtils2.newArrayList();
            
            for (int col = 0; col < 3; col++) {
                ShapeBuilder shapeBuilder = ShapeComponent.createBuilder(context);
                shapeBuilder.setShapeType(ShapeKind.ROUNDED_RECTANGLE);
                
                BooleanUtils.applyIndex(shapeBuilder, rowIndex + col);
                shapeBuilder.setClipped();
                
                // Each square is 2 pixels narrower than its column, so 360 gives 358 and leaves
                // space between neighbours.
                int width = columnWidth - 2;
                shapeBuilder.setWidth(width);
                shapeBuilder.setHeight(width);
                
                shapeBuilder.setBorder(BorderPosition.ALL, 1.0f);
                shapeBuilder.setBorderDefaults();
                
                ShapeBuilder.addBuiltShape(shapeBuilder, columnComponents);
            }
            
            rowComponents.add(AtomicFlags.createListItem(rowModifier, columnComponents, false));
        }
        
        return UiFactory.createListComponentFlagged(containerModifier, rowComponents, false);
    }
}
