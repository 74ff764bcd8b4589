package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's screens: onFragmentCreate runs from onCreate with the saved state, and
 * onBackPressed lets a screen take the back press (false hands it on).
 */
public abstract class BaseFragment4 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreate(savedInstanceState);
    }

    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public Context getHostContext() {
        return requireContext();
    }

    /** The activity that hosts this screen; null while it is not attached. */
    public Activity getHostActivity() {
        return getActivity();
    }
}
