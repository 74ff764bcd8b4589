/*
 * The model of a view-list item row in a list: a row with an id, equal in content to another
 * view-list item.
 */
package app.messaging;

public final class ViewListItemSpec implements RowComponent {
    public final long id;

    public ViewListItemSpec(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof ViewListItemSpec && ((ViewListItemSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof ViewListItemSpec;
    }
}
