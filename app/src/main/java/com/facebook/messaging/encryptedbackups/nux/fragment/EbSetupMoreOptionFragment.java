/*
 * The screen of the encrypted backups' setup with more ways to back up; its focus runnable moves
 * focus onto the option whose view carries a given tag.
 */
package com.facebook.messaging.encryptedbackups.nux.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EbSetupMoreOptionFragment extends Fragment {
    /** The view that holds the options: the screen's own view, null before it is made. */
    public View getFocusContainer() {
        return getView();
    }

    /** The view in the container (else in the fragment's view) tagged with tag, or null. */
    public static View findFocusTarget(View container, EbSetupMoreOptionFragment fragment, String tag) {
        View root = container != null ? container : fragment.getView();
        return root == null ? null : root.findViewWithTag(tag);
    }
}
