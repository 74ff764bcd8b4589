/*
 * A SizeRule that resolves to a whole-number percentage, kept between 0 and 100 by the
 * constructor, of a given byte count or of a MemoryStats byte total.
 */
package app.messaging;

public final class PercentSize implements SizeRule {

    public final int percent;

    public PercentSize(int percent) {
        if (percent < 0 || percent > 100) {
            throw CollectionFactory.illegalArgument("Percent must be between 0 and 100");
        }
        this.percent = percent;
    }

    @Override
    public long resolveBytes(long productBytes) {
        // Multiplying before dividing means truncation happens once, so 25 percent of 1000 gives
        // 250.
        return productBytes * percent / 100L;
    }

    @Override
    public long resolveBytes(MemoryStats stats) {
        return stats.bytes * percent / 100L;
    }

    @Override
    public String toString() {
        return StringUtils2.concatIntString(percent, "%");
    }

}
