package app.messaging;

/**
 * Describes a range with a start version, a length and a version source.
 */
public final class RangeHolder5 {
    public final VersionTriple2 start;
    public final long length;
    public final VersionSource source;

    public RangeHolder5(VersionSource source, VersionTriple2 start, long length) {
        this.start = start;
        this.length = length;
        this.source = source;
        // The length must be zero or more.
        if (this.length < 0) {
            throw CollectionFactory.illegalArgument("Failed requirement.");
        }
        // When the source is a VersionRange, the start is validated against its bound. First, the
        // bound's major must equal the start's major. Second, bound.compareVersion(start) must not
        // be positive. For example, a bound with major 3 and a start with major 4 fails the first
        // check. Any failure throws IllegalArgumentException with "Failed requirement.".
        if (this.source instanceof VersionRange) {
            long j = ((VersionRange) this.source).bound.major;
            long j2 = this.start.major;
            if (j != j2) {
                throw CollectionFactory.illegalArgument("Failed requirement.");
            }
            long c0 = ((VersionRange) this.source).bound.compareVersion(this.start);
            if (c0 > 0) {
                throw CollectionFactory.illegalArgument("Failed requirement.");
            }
        }
    }
}
