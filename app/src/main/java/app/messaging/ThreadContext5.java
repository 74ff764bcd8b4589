/*
 * Bundles a FragmentManager, a Context, an FbUserSession and a ThreadKey; it has the same first three fields
 * as ContextSessionHolder7, plus the ThreadKey.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import androidx.fragment.app.FragmentManager;

public final class ThreadContext5 {
    public FragmentManager helper;
    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
}
