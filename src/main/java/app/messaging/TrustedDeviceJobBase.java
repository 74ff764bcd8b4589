/*
 * Base for trusted-device jobs that reads values from the current user session. getUplLogger
 * throws unless uplLogger was assigned first. getUserId casts this to the concrete job class from
 * the imports, so it only works on instances of that subclass.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messenger.trusteddevice.registration.jobs.MessengerTrustedDeviceAppJob;

public abstract class TrustedDeviceJobBase {
    public DeviceKeyStore uplLogger;
    public String label;

    public final DeviceKeyStore getUplLogger() {
        DeviceKeyStore deviceKeyStore = this.uplLogger;
        if (deviceKeyStore != null) {
            return deviceKeyStore;
        }
        // Reached only when uplLogger is still null; the call then raises the failure, so the
        // method never returns null.
        Preconditions2.checkNotInitialized("uplLogger");
        throw ExceptionFactory.createAndThrow();
    }

    public String getTrustedDeviceToken() {
        FbUserSession session = AppContext2.getSession();
        // Reads the M4A_TRUSTED_DEVICE entry for the current session from the resolver found by
        // injection key.
        return ((AccountAuthResolver) LazyProvider4.get(InjectionKeys.forId(16512))).getInfo(session, DeviceInfoKey.M4A_TRUSTED_DEVICE);
    }

    public String getUserId() {
        String userId = ((ViewerContextProvider) LazyProvider4.get(((MessengerTrustedDeviceAppJob) this).viewerContextProvider)).getViewerContext().mUserId;
        Preconditions2.checkNotNull(userId);
        return userId;
    }
}
