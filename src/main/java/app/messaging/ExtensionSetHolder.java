/*
 * Accepts only the registry name "All" and throws the exception built by
 * TraceUtils.invalidRegistryName for any other name. A null name fails on equals. It then creates
 * one TabbedExtensionSetLoader for the session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ExtensionSetHolder {
    public final TabbedExtensionSetLoader loader;

    public ExtensionSetHolder(Context context, FbUserSession userSession, String name) {
        if (!name.equals("All"))
            throw TraceUtils.invalidRegistryName(name);

        loader = new TabbedExtensionSetLoader(userSession, context);
    }
}
