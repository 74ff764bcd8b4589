/*
 * Carries a fragment and its activation state host in final fields, and always reports enabled.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class SoftInputPluginParams implements EnabledProvider {
    public final ActivationState host;
    public final Fragment fragment;

    public SoftInputPluginParams(Fragment fragment, ActivationState o) {
        this.host = o;
        this.fragment = fragment;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
