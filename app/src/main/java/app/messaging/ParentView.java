/*
 * The fragment that hosts a thread view; holders and listeners of the thread view keep a
 * reference to it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ParentView extends Fragment {
}
