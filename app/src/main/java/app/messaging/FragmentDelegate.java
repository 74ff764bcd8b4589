/*
 * The delegate that a SessionFragmentBundle carries beside its fragment and session.
 */
package app.messaging;

public interface FragmentDelegate {
}
