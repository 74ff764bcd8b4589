/*
 * A single-method source of an AndroidX Fragment.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FragmentProvider {
    default Fragment getFragment() { return createFragment(); }
    default Fragment createFragment() { return null; }
}
