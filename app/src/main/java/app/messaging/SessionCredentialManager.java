/*
 * Platform credential manager that also holds a user session, an attestor logger and an app
 * context as public fields. The constructor only forwards its arguments to the parent. As a
 * result, storage and onComplete, which the overridden getters return, stay null until callers
 * assign them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.mfa.platform.MfaPlatformCredentialManager;

import kotlin.jvm.functions.Function0;

public final class SessionCredentialManager extends MfaPlatformCredentialManager {
    public FbUserSession userSession;
    public EventLogger10 attestor;
    public CredentialStore storage;
    public Function0 onComplete;
    public Context appContext;

    @Override
    public CredentialStore getCredentialStore() {
        return this.storage;
    }

    @Override
    public Function0 getOnComplete() {
        return this.onComplete;
    }

    public SessionCredentialManager(Context context, EventLogger10 eventLogger, TitleProvider titleProvider, PlatformOptions options, String id) {
        super(context, eventLogger, titleProvider, options, id);
    }
}
