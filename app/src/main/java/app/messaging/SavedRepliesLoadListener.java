package app.messaging;

import java.util.List;

/**
 * What SavedRepliesLoadCallback implements: onEmpty, onError, onLoaded.
 */
public interface SavedRepliesLoadListener {
    void onEmpty();

    void onError(Throwable error);

    void onLoaded(List savedReplies);
}
