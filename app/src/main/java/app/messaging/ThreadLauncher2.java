/*
 * Checks against a context and fragment host before attaching or launching, with attach and start
 * callbacks.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

public interface ThreadLauncher2
{
    boolean canAttach(Context ctx, FragmentManager manager);
    void onAttach(Context ctx);
    boolean canLaunch(Context ctx, FragmentManager manager);
    void onStart();
}
