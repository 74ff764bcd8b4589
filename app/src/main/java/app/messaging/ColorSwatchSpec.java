/*
 * The model of a colour swatch row in a list: a row with an id, the colour scheme it is drawn in and
 * its colour, accent and border colours; equal in content to another swatch with the same scheme
 * and colours. ColorSwatchLayoutCreator renders it as a ColorSwatchRow.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSwatchSpec implements RowComponent {
    public final long id;
    public final MigColorScheme colorScheme;
    public final int color;
    public final int accent;
    public final int border;

    public ColorSwatchSpec(long id, MigColorScheme colorScheme, int color, int accent, int border) {
        this.id = id;
        this.colorScheme = colorScheme;
        this.color = color;
        this.accent = accent;
        this.border = border;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof ColorSwatchSpec && ((ColorSwatchSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        if (!(rowComponent instanceof ColorSwatchSpec)) {
            return false;
        }
        ColorSwatchSpec other = (ColorSwatchSpec) rowComponent;
        return other.colorScheme == this.colorScheme && other.color == this.color
                && other.accent == this.accent && other.border == this.border;
    }
}
