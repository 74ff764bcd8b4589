package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * What its implementers give: locate fragment.
 */
public interface FragmentLocator {
    Fragment locateFragment();
}
