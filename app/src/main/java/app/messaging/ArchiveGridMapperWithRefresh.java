/*
 * A resource that is still (re)loading, with the value it had so far (null before the first load).
 * Two are equal when their values are.
 */
package app.messaging;

import java.util.Objects;

public final class ArchiveGridMapperWithRefresh extends ArchiveGridMapper {
    public ArchiveGridMapperWithRefresh(Object value) {
        super(value);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ArchiveGridMapperWithRefresh && Objects.equals(this.value, ((ArchiveGridMapperWithRefresh) obj).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
