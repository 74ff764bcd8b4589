/*
 * A view that SavedRepliesLoadCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.List;

public interface SavedRepliesLoadListener {
    void onEmpty();

    void onLoaded(List savedReplies);

    void onError(Throwable error);
}
