/*
 * Lays out the children as a centered grid column. The box is centered, sized from spacing, given
 * the android.widget.AbsListView role and given a GridSpec built from the child count and 10
 * columns. Its child list is filled through a timed action callback, not from the children list
 * directly.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class GridItemsComponent extends BaseComponent {
    public List children;
    public Alignment3 alignment;
    public float spacing;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);

        List children = this.children;
        // children must be non-null; only its size is read here, for the grid spec.
        int childCount = children.size();
        int columns = 10;

        ComponentBox root = BoxUtils.createBox(ComponentBox.EMPTY);
        Alignment3 centerAlignment = Alignment3.CENTER;
        root = BoxBuilder.withAlignment(root, centerAlignment);
        Dimension2 dimension = Dimension2.fromFloat(this.spacing);
        root = BoxUtils.withDimension(root, dimension);

        root = LayoutSize.role(root, "android.widget.AbsListView");
        // GridSpec takes the item count first and the column count second, e.g. (23, 10) for 23
        // children.
        GridSpec gridSpec = new GridSpec(childCount, columns);
        root = AnimationFinisher.applyGridSpec(root, gridSpec);

        Alignment2 crossAlignment = Alignment2.CENTER;
        ArrayList<Component2> childrenList = CollectionFactory.newArrayList();
        // childrenList starts empty and is passed to the timed action along with a callback on
        // this component.
        UiHelpers.addTimedAction(cc, ComponentBox.EMPTY, childrenList, CallbackFactory.createCallback(this, 85));

        Component2 result = new ColumnComponent(root, null, null, null, null, centerAlignment, crossAlignment, null, null, childrenList, false);
        return result;
    }
}
