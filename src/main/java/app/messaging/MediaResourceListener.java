/*
 * A view that MediaResourceCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.List;

public interface MediaResourceListener {
    void onCancel();

    void onMediaResources(List list);

    void onError(Throwable th);
}
