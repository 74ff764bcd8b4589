/*
 * Combines two packed sizes into a packed pair of scale factors, each size being a long with one
 * float in its high 32 bits and another in its low 32 bits. Types 0 and 2 put the larger or
 * smaller of the two axis ratios (second over first) in both halves. Type 1 keeps each axis ratio
 * separately. Type 3 is like type 2 but yields 1.0 when the first size already fits inside the
 * second.
 */
package app.messaging;

public final class SizeRatioOp implements LongCombiner {
    /**
     * A type outside 0 to 3 makes combineLongs return 0L.
     */
    public final int type;

    public SizeRatioOp(int i) {
        this.type = i;
    }

    // The result packs the first ratio in the high 32 bits and the second in the low 32 bits.
    @Override // app.messaging.LongCombiner
    public final long combineLongs(long j, long j2) {
        long low;
        long mask;
        long high;
        switch (this.type) {
            case 0: {
                // Ratios are j2 over j per axis, and a zero component in j gives Infinity or NaN
                // from float division instead of throwing. Example: j = (200, 100) and j2 = (100,
                // 100) give ratios 0.5 and 1.0, so type 0 returns (1.0, 1.0), type 1 (0.5, 1.0),
                // type 2 (0.5, 0.5), and type 3 (0.5, 0.5), because 200 exceeds 100.
                float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(j2) / ComposeHelpers.longHighBitsToFloat(j);
                mask = 4294967295L;
                low = LayoutHelpers.floatRawBitsAsLong(Math.max(longHighBitsToFloat, ComposeHelpers.floatFromLongMask(j2, 4294967295L) / ComposeHelpers.floatFromLongMask(j, 4294967295L)));
                // For uniform scaling, the same float bits are shifted up to fill the high half as
                // well.
                high = low << 32;
                break;
            }
            case 1: {
                float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(j2) / ComposeHelpers.longHighBitsToFloat(j);
                mask = 4294967295L;
                float floatFromLongMask = ComposeHelpers.floatFromLongMask(j2, 4294967295L) / ComposeHelpers.floatFromLongMask(j, 4294967295L);
                long highBits = LayoutHelpers.floatRawBitsAsLong(longHighBitsToFloat);
                low = LayoutHelpers.floatRawBitsAsLong(floatFromLongMask);
                high = highBits << 32;
                break;
            }
            case 2: {
                float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(j2) / ComposeHelpers.longHighBitsToFloat(j);
                mask = 4294967295L;
                low = LayoutHelpers.floatRawBitsAsLong(Math.min(longHighBitsToFloat, ComposeHelpers.floatFromLongMask(j2, 4294967295L) / ComposeHelpers.floatFromLongMask(j, 4294967295L)));
                high = low << 32;
                break;
            }
            case 3: {
                float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(j);
                float longHighBitsToFloat2 = ComposeHelpers.longHighBitsToFloat(j2);
                mask = 4294967295L;
                // Only scale down: keep 1.0 when the first size already fits inside the second.
                low = LayoutHelpers.floatRawBitsAsLong(longHighBitsToFloat <= longHighBitsToFloat2 && ComposeHelpers.floatFromLongMask(j, 4294967295L) <= ComposeHelpers.floatFromLongMask(j2, 4294967295L) ? 1.0f
                        : Math.min(ComposeHelpers.longHighBitsToFloat(j2) / ComposeHelpers.longHighBitsToFloat(j), ComposeHelpers.floatFromLongMask(j2, 4294967295L) / ComposeHelpers.floatFromLongMask(j, 4294967295L)));
                high = low << 32;
                break;
            }
            default:
                return 0L;
        }
        // Masking low to 32 bits before the OR keeps any upper bits in it from overwriting the
        // high half.
        return high | low & mask;
    }
}
