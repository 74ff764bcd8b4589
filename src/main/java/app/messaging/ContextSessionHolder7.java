/*
 * Bundles a _0XG, an Android Context and an FbUserSession as public fields with no logic.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import X._0XG;

public final class ContextSessionHolder7 {
    public _0XG helper;
    public Context context;
    public FbUserSession userSession;
}
