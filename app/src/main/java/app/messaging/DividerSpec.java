/*
 * The model of a divider row in a list: a row with an id, equal in content to another divider.
 */
package app.messaging;

public final class DividerSpec implements RowComponent {
    public final long id;

    public DividerSpec(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof DividerSpec && ((DividerSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof DividerSpec;
    }
}
