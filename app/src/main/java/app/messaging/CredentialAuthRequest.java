/*
 * Mutable AuthGateBase subtype with a label, a user session, a suspend scope and three flags, all
 * public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CredentialAuthRequest extends AuthGateBase {
    public String label;
    public FbUserSession userSession;
    public SuspendFunction2 scope;
    public boolean requiresRestart;
    public boolean shouldPrompt;
    public boolean allowFallback;
}
