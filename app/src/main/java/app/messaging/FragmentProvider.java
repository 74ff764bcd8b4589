/*
 * A single-method source of an AndroidX Fragment.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment();
    default Fragment createFragment() { return null; }
}
