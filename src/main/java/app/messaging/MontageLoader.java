/*
 * A view that MontageListLoader, MontageListPaginatedLoader implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.util.concurrent.Executor;

public interface MontageLoader {
    void loadRankedPreviews(FbUserSession userSession, CollectionListener callback, Executor executor);

    void loadPreviewsFromObject(FbUserSession fbUserSession, Object loadRequest);

    void setCallback(EventCallback2 callback);

    void onSessionStart(FbUserSession fbUserSession);
}
