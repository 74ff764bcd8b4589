/*
 * A view that PullRefreshNestedScrollConnection implements. It holds only the methods that the
 * implementer marks @Override.
 */
package X;

import kotlin.coroutines.Continuation;

public interface NestedScrollHandler {
    Object onPostFling(Continuation continuation, long consumed, long available);

    long onPostScroll(long consumed, long available, int source);

    Object onPreFling(Continuation continuation, long available);

    long onPreScroll(long available, int source);
}
