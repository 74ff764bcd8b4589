/*
 * The thread settings screen that SecondarySurfaceLauncher opens over the host's container; its
 * arguments say which thread and fragment key it shows. The launcher, action handler and thread
 * change listener are assigned by its host, and its delegates read them at each call.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class ThreadActionsFragment extends Fragment {
    /** The fragment key when none is given. */
    public static final int DEFAULT_KEY = 0;

    public EditListener secondarySurfaceLauncher;
    public RowListener threadActionHandler;
    public ThreadChangeListener threadChangeListener;
}
