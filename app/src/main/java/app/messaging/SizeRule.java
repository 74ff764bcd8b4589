package app.messaging;

/**
 * How many bytes an optimization may use: a fixed count (FixedSize) or a share of a size
 * (PercentSize).
 */
public interface SizeRule {
    long resolveBytes(long size);

    long resolveBytes(MemoryStats stats);
}
