package app.messaging;

import java.util.Iterator;
import java.util.List;

/**
 * A row of a list section, as row factories build it from a ComponentInput (RowFactory.createRow,
 * ItemMapper.mapItem): it holds the content that the factories parsed. The header of a section is
 * a HeaderModel.
 */
public final class RowModel {
    public ThreadFlags content;

    public RowModel(ThreadFlags content) {
        this.content = content;
    }

    /** A row around the given content; the factories call it by the names below too. */
    public static RowModel of(ThreadFlags content) {
        return new RowModel(content);
    }
    /** The content of the row that a header request is about. */
    public static ThreadFlags contentOf(HeaderRequest request) {
        return request.component.content;
    }
    /** The content of the row at the index of a list of rows. */
    public static ThreadFlags getFlags(List rows, int index) {
        return ((RowModel) rows.get(index)).content;
    }

    /** The content of the next row that the iterator hands out. */
    public static ThreadFlags nextContent(Iterator rows) {
        return ((RowModel) rows.next()).content;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RowModel) && ObjectChecks.areEqual(this.content, ((RowModel) other).content);
        }
        return true;
    }

    public int hashCode() {
        return this.content == null ? 0 : this.content.hashCode();
    }

    public String toString() {
        return StringHelpers.concat("RowModel(content=", this.content);
    }
}
