package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Immutable range with int start and end, an optional Long length and an origin. Nothing checks
 * that start is at most end.
 */
public final class RangeSpec2 {

    public final PlayerOriginHolder2 origin;

    public final int end;

    public final Long length;

    public final int start;

    @NeverInline
    public RangeSpec2(PlayerOriginHolder2 playerOriginHolder2, Long l, int i, int i2) {
        this.start = i;
        this.end = i2;
        this.length = l;
        this.origin = playerOriginHolder2;
    }
}
