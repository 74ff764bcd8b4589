/*
 * The model of a placeholder row in a list: a row with an id, equal in content to another
 * placeholder.
 */
package app.messaging;

public final class PlaceholderSpec implements RowComponent {
    public final long id;

    public PlaceholderSpec(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof PlaceholderSpec && ((PlaceholderSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof PlaceholderSpec;
    }
}
