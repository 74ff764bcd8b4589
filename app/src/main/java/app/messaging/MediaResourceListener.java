package app.messaging;

import java.util.List;

/**
 * What MediaResourceCallback implements: onCancel, onError, onMediaResources.
 */
public interface MediaResourceListener {
    void onCancel();

    void onError(Throwable th);

    void onMediaResources(List list);
}
