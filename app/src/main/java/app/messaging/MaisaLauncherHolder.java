/*
 * Creates an ArchiveRepository from a fragment, a user session and a component registry in one
 * call.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public interface MaisaLauncherHolder
{
    ArchiveRepository create(Fragment fragment, FbUserSession session, ComponentRegistry2 registry);
}
