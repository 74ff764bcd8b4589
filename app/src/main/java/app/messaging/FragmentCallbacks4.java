/*
 * The interface that MomentsSettingsFragment implements under the name FragmentCallbacks, which
 * the first commit also gives to a class (FragmentCallbacks.java); it stands here under its own
 * name.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentCallbacks4 {
    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
    void onDestroyView();
    void onFragmentCreate(Bundle bundle);
    void onStart();
    void refreshView();
    void setListener(SettingsListener2 settingsListener2);
}
