/*
 * Bundles a context, a session, a locator, a retry policy, an uploader, a notifier, an intent
 * dispatcher, a logger, a ServiceHolder20 and a tracker; the class only stores them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaUploadHolder {
    public Context context;

    public FbUserSession userSession;

    public ServiceLocator7 serviceLocator;

    public UploadRetryPolicy uploadRetryPolicy;

    public MediaUploader mediaUploader;

    public UploadNotifier uploadNotifier;

    public IntentDispatcher2 intentDispatcher;

    public UploadLogger uploadLogger;

    public ServiceHolder20 serviceHolder20;

    public UploadTracker uploadTracker;
}
