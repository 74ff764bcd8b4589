/*
 * A view that VideoInFlightRequestsExtraFile implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.io.File;

public interface ExtraFile {
    ExtraFileResult getExtraFileFromWorkerThread(FbUserSession session, File file);

    String getFilename();

    String getTag();

    boolean isMemoryIntensive();

    boolean isUserIdentifiable();

    boolean shouldSendSynchronously__DO_NOT_USE_OR_YOU_WILL_GET_FIRED(FbUserSession fbUserSession);

    void prepareDataForWriting(FbUserSession session);
}
