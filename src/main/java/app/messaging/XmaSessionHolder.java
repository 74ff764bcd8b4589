/*
 * Builds a CtaHandlerLoader from the session and context only for the registry name "All"; any
 * other name throws the exception returned by MessagingUtils2.invalidRegistryName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class XmaSessionHolder {
    public final CtaHandlerLoader impl;

    public XmaSessionHolder(Context context, FbUserSession fbUserSession, String string) {
        if (string.equals("All")) {
            this.impl = new CtaHandlerLoader(fbUserSession, context);
            return;
        }
        throw MessagingUtils2.invalidRegistryName(string);
    }
}
