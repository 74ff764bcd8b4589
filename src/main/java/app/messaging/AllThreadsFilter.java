/*
 * Accepts only the registry name "All" and throws the Errors error for any other name,
 * then builds an AdminMessageCollapseTransformer from the same arguments.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class AllThreadsFilter {
    public final AdminMessageCollapseTransformer delegate;

    public AllThreadsFilter(Context context, FbUserSession userSession, DecorationRowCallbacks threadState, DecorationRowDataSource listener, String config) {
        if (!config.equals("All")) {
            throw Errors.invalidRegistryName(config);
        }
        delegate = new AdminMessageCollapseTransformer(context, userSession, threadState, listener);
    }
}
