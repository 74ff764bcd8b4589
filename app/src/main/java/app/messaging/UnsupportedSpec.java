/*
 * The model of a list row that no layout supports: a row with an id, equal in content to another
 * unsupported row.
 */
package app.messaging;

public final class UnsupportedSpec implements RowComponent {
    public final long id;

    public UnsupportedSpec(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof UnsupportedSpec && ((UnsupportedSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof UnsupportedSpec;
    }
}
