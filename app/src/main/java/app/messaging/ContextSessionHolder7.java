/*
 * Bundles a FragmentManager, an Android Context and an FbUserSession as public fields with no logic.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import androidx.fragment.app.FragmentManager;

public final class ContextSessionHolder7 {
    public FragmentManager helper;
    public Context context;
    public FbUserSession userSession;
}
