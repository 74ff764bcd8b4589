/*
 * A HeaderModel that holds one public RowModel field. equals is true for the same instance, or for
 * another TruncatedSection whose section passes ObjectChecks.areEqual. hashCode dereferences
 * section, so it throws while section is null.
 */
package app.messaging;

public final class TruncatedSection extends HeaderModel {

    public RowModel section;

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TruncatedSection) && ObjectChecks.areEqual(this.section, ((TruncatedSection) other).section);
        }
        return true;
    }

    public int hashCode() {
        return this.section.hashCode();
    }

    public String toString() {
        return StringHelpers.concat("Truncated(section=", this.section);
    }
}
