/*
 * Copies a non-null ImmutableList via ListUtils.copyList and returns the copy; a null list throws
 * the illegal-state throwable from CollectionFactory instead of yielding an empty result.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class ImmutableListConverter3 implements Function {
    public static final ImmutableListConverter3 INSTANCE = new ImmutableListConverter3();

    @Override
    public final Object apply(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        if (immutableList != null) {
            return ListUtils.copyList(immutableList);
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
