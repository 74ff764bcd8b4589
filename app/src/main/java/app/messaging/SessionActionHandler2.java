/*
 * Creates an UploadSession from request, options and callback; the other two methods take that
 * session back.
 */
package app.messaging;

public interface SessionActionHandler2 {
    UploadSession createSession(UploadRequest uploadRequest, UploadOptions uploadOptions, UploadCallback uploadCallback);

    UploadResponse getSessionInfo(UploadSession uploadSession);

    void onSessionStart(UploadSession uploadSession);
}
