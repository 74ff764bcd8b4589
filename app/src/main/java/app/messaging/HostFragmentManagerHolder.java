/*
 * Keeps the AndroidX FragmentManager passed to the constructor in a final field.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public final class HostFragmentManagerHolder {
    public final FragmentManager manager;

    public HostFragmentManagerHolder(FragmentManager manager) {
        this.manager = manager;
    }
}
