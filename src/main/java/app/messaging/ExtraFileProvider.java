/*
 * A view that PinnedVirtualFolderThreadsFileProvider implements. It holds only the methods that
 * the implementer marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import java.io.File;

public interface ExtraFileProvider {
    ExtraFileResult getExtraFileFromWorkerThread(FbUserSession fbUserSession, File file);

    String getTag();

    boolean isMemoryIntensive();

    boolean isUserIdentifiable();

    void prepareDataForWriting(FbUserSession fbUserSession);

    boolean shouldSendSynchronously__DO_NOT_USE_OR_YOU_WILL_GET_FIRED(FbUserSession fbUserSession);

    String getFilename();
}
