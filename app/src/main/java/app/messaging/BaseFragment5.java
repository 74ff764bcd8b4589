/*
 * The base of the app's screens that may name a content layout (InstallFragment passes 0: none,
 * it makes its view in onCreateView).
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment5 extends Fragment {
    public BaseFragment5(int contentLayoutId) {
        super(contentLayoutId);
    }
}
