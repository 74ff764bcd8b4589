/*
 * Reports whether a model is present by resolving its path from the session's storage and the
 * configured model directory.
 */
package telnoro;

import app.messaging.AppContext2;
import X.ModelPaths;
import X.ModelSettings;
import X.ModelStorage;
import app.messaging.ServiceLocator4;

import com.facebook.auth.usersession.FbUserSession;

public final class MessengerPsiOdinModelCheckerAndroidBridge {
    public static final MessengerPsiOdinModelCheckerAndroidBridge INSTANCE = new MessengerPsiOdinModelCheckerAndroidBridge(0);

    public MessengerPsiOdinModelCheckerAndroidBridge() {
    }

    public static final boolean isMessengerPsiOdinModelDownloaded() {
        FbUserSession session = AppContext2.getSession();
        ModelStorage storage = new ModelStorage(session);
        // Any non-empty resolved path counts as downloaded; the path is not opened or checked
        // further here.
        return ModelPaths.resolvePath(storage, ((ModelSettings) ServiceLocator4.getInstance(session, 196749)).modelDir, storage.getStoragePath()).length() > 0;
    }

    public MessengerPsiOdinModelCheckerAndroidBridge(int i) {
    }
}
