/*
 * Renders the item table: an empty drawable when there is no data, otherwise a default-style
 * section whose content comes from a lambda given the column size, the data and this component.
 */
package app.messaging;

import java.util.List;

public final class ItemListComponent7 extends BaseComponent {
    public ComponentBox layout;
    public ViewState listStyle;
    public FoaTableParams itemList;
    public Integer startIndex;
    public Integer endIndex;
    public String title;
    public IconSpec leadingIcon;
    public IconSpec trailingIcon;
    public boolean hasHeader;
    public boolean hasFooter;
    public boolean isClickable;
    public boolean isSelectable;
    public boolean isLoading;

    @Override
    public Component render(ComponentContext context) {
        // itemList must be set before render, since its data is read without a null check.
        FoaTableParams model = this.itemList;

        List data = model.data;

        boolean isEmpty = data.isEmpty();

        if (isEmpty) {
            return DrawableFactory.createEmpty();
        }

        int columnSize = model.columnSize;

        MultiActionLambda compLambda = new MultiActionLambda(columnSize, 4, data, this);

        BaseStyle base = ComponentBox.DEFAULT_STYLE;

        ComponentSection section = new ComponentSection(base, compLambda);

        return section;
    }
}
