/*
 * Builds a combined source from two parts in fixed order, each bound to its own listener, with
 * callback dispatch wrapped in a DispatchLambda.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class DualSourceFactory {
    public static final CombinedSource createCombinedSource(final SourceListener firstListener, final SourceListener secondListener, final SourceCallback sourceCallback) {
        // The first listener always sits at index 0 and the second at index 1.
        final SourcePart[] parts = new SourcePart[2];
        final FirstSource firstSource = new FirstSource();
        firstSource.listener = firstListener;
        parts[0] = firstSource;
        final SecondSource secondSource = new SecondSource();
        secondSource.listener = secondListener;
        parts[1] = secondSource;
        // Arrays.asList gives a fixed-size list over the array, so the parts cannot be added or
        // removed later.
        final List list = Arrays.asList(parts);
        final DispatchLambda dispatchLambda = new DispatchLambda(sourceCallback, 3);
        return new CombinedSource(list, dispatchLambda);
    }
}
