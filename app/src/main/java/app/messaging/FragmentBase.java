/*
 * Base of the state holders that stand beside a fragment and reach it through getFragment.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public abstract class FragmentBase {
    public Fragment fragment;

    public Fragment getFragment() {
        return this.fragment;
    }
}
