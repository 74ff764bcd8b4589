/*
 * The fragment that shows an avatar while it loads. rootView is its view while it has one (null
 * before it is made and after it is destroyed), so that accessibility focus can be moved to the
 * loading avatar inside it.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class AvatarLoadingFragment extends Fragment {
    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }
}
