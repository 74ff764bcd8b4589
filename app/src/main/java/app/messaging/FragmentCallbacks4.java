/*
 * The interface that MomentsSettingsFragment implements under the name FragmentCallbacks, which
 * the first commit also gives to a class (FragmentCallbacks.java); it stands here under its own
 * name, with the methods it overrides that are not a Fragment's (those come from its base,
 * FragmentHolder).
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.os.Bundle;

public interface FragmentCallbacks4 {
    void onFragmentCreate(Bundle bundle);
    void refreshView();
    void setListener(SettingsListener2 settingsListener2);

    default View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    default void onDestroyView() {
    }

    default void onStart() {
    }
}
