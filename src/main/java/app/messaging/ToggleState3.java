/*
 * Holds a toggle flag and a dispatcher created for this object and the given preference fragment.
 */
package app.messaging;

public final class ToggleState3 {
    public boolean enabled;
    public final M4MontagePreferenceFragment fragment;
    public final CallbackDispatcher4 helper;

    public ToggleState3(M4MontagePreferenceFragment m4MontagePreferenceFragment) {
        this.fragment = m4MontagePreferenceFragment;
        // This object is passed on before construction ends; enabled is still false at that point.
        this.helper = CallbackDispatcher4.create(this, m4MontagePreferenceFragment, 21);
    }
}
