/*
 * Wraps a caller-supplied FragmentManager in one final field, set once at construction.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public final class FragmentHostHolder {
    public final FragmentManager value;

    public FragmentHostHolder(FragmentManager fragment) {
        this.value = fragment;
    }
}
