/*
 * Bundles a _0XG, a Context, an FbUserSession and a ThreadKey; it has the same first three fields
 * as ContextSessionHolder7, plus the ThreadKey.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import X._0XG;

public final class ThreadContext5 {
    public _0XG helper;
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
}
