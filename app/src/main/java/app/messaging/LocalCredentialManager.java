/*
 * Platform credential manager that hands its constructor arguments to the parent and returns its
 * public storage and onComplete fields from the getters. The constructor leaves both fields null,
 * so they must be assigned before the getters are used.
 */
package app.messaging;

import android.content.Context;

import com.meta.mfa.platform.MfaPlatformCredentialManager;

import kotlin.jvm.functions.Function0;

public final class LocalCredentialManager extends MfaPlatformCredentialManager {
    public CredentialStore storage;
    public Function0 onComplete;

    @Override
    public CredentialStore getCredentialStore() {
        return this.storage;
    }

    @Override
    public Function0 getOnComplete() {
        return this.onComplete;
    }

    public LocalCredentialManager(Context context, EventLogger10 eventLogger, TitleProvider titleProvider, PlatformOptions options, String id) {
        super(context, eventLogger, titleProvider, options, id);
    }
}
