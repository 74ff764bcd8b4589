/*
 * Builds an androidx Fragment from an incoming Intent and an FbUserSession, leaving every
 * construction detail to the implementer.
 */
package app.messaging;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

/** Creates a fragment from an intent and a session. */
public interface FragmentFactory4 {

  Fragment createFragment(Intent intent, FbUserSession session);
}
