/*
 * The screen for replying as a page, that PageReplyFragmentHolder keeps; no caller reads a member
 * of it yet.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class PageReplyFragment extends Fragment {
}
