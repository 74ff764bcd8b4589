/*
 * The thread settings screen's fragment: it hosts the settings' secondary surfaces in its container
 * and hands their actions to the ActionListener its host attached.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;

public class ThreadSettingsHost extends Fragment {
    /** The view that secondary surfaces replace. */
    public static final int CONTAINER_ID = R.id.fragment_container;

    /** Set by the host once it attaches; actions dispatched before that are dropped. */
    public BundleListenerZ actionListener;
}
