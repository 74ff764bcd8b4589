/*
 * Immutable holder that links an AndroidX Fragment to a thread key, always reported as enabled.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class FragmentThreadParams implements EnabledProvider {
    /**
     * Holds a strong reference to the fragment for as long as this object lives.
     */
    public final Fragment fragment;
    public final ThreadKey threadKey;

    public FragmentThreadParams(Fragment fragment, ThreadKey threadKey) {
        this.fragment = fragment;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
