/*
 * Shared Guava function and predicate singletons, so callers reuse one instance each instead of
 * allocating.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

public abstract class VideoFilters {

    public static final Function typeFunction = TypeFunction.INSTANCE;
    public static final Function idFunction = EmptyValueFunction.INSTANCE;

    public static final Predicate isVisiblePredicate = VisiblePredicate.INSTANCE;
}
