/*
 * The model of a spacer row in a list: a row with an id, equal in content to another spacer.
 * SpacerLayoutCreator renders it as a SpacerLayout.
 */
package app.messaging;

public final class SpacerSpec implements RowComponent {
    public final long id;

    public SpacerSpec(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof SpacerSpec && ((SpacerSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof SpacerSpec;
    }
}
