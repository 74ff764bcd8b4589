/*
 * The base of the MFA platform's credential managers. It keeps what a manager is made with: the
 * context, the telemetry logger (may be null), the session, the platform options and the id.
 * Each manager gives the credential store that it reads and the callback to run once it is done.
 */
package com.meta.mfa.platform;

import android.content.Context;

import app.messaging.CredentialStore;
import app.messaging.EventLogger10;
import app.messaging.PlatformOptions;
import app.messaging.TitleProvider;

import kotlin.jvm.functions.Function0;

public abstract class MfaPlatformCredentialManager {
    public final Context context;
    public final EventLogger10 telemetry;
    public final TitleProvider session;
    public final PlatformOptions options;
    public final String id;

    public MfaPlatformCredentialManager(Context context, EventLogger10 telemetry, TitleProvider session, PlatformOptions options, String id) {
        this.context = context;
        this.telemetry = telemetry;
        this.session = session;
        this.options = options;
        this.id = id;
    }

    public abstract CredentialStore getCredentialStore();

    public abstract Function0 getOnComplete();
}
