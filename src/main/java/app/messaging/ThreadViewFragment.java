/*
 * The fragment that shows one thread. Opening a thread view from it is passed on to its thread
 * listener.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ThreadViewFragment extends Fragment {
    public ThreadViewListener2 threadListener;
}
