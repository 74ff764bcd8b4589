/*
 * A resource that has loaded, with its value. Two are equal when their values are.
 */
package app.messaging;

import java.util.Objects;

public final class ArchiveGridMapperPlain extends ArchiveGridMapper {
    public ArchiveGridMapperPlain(Object value) {
        super(value);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ArchiveGridMapperPlain && Objects.equals(this.value, ((ArchiveGridMapperPlain) obj).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
