package app.messaging;

import java.util.List;

/**
 * A prefetch allowance curve: its points, in the order they were given.
 */
public final class AllowanceCurve {
    public final List points;

    public AllowanceCurve(List points) {
        this.points = points;
    }
}
