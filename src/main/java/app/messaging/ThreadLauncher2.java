/*
 * Checks against a context and fragment host before attaching or launching, with attach and start
 * callbacks.
 */
package app.messaging;

import android.content.Context;

public interface ThreadLauncher2
{
    boolean canAttach(Context ctx, FragmentHost manager);
    void onAttach(Context ctx);
    boolean canLaunch(Context ctx, FragmentHost manager);
    void onStart();
}
