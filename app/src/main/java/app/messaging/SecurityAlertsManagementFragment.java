/*
 * The screen that manages security alerts: one switch that turns them on or off. Turning it goes
 * through FragmentToggleListener, which stores the new flag and posts an EnabledChangeTask on the
 * event bus; refreshPreferences then shows the stored flag. The flag outlives a re-created screen.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

public class SecurityAlertsManagementFragment extends Fragment {
    private static final String ENABLED_KEY = "security_alerts_enabled";

    public boolean enabled = true;
    public EventBus2 eventBus;
    private Switch enabledSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.eventBus = new EventBus2();
        if (savedInstanceState != null) {
            this.enabled = savedInstanceState.getBoolean(ENABLED_KEY, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Switch view = new Switch(inflater.getContext());
        this.enabledSwitch = view;
        refreshPreferences();
        ToggleListener listener = new FragmentToggleListener(this);
        view.setOnCheckedChangeListener((button, checked) -> {
            if (checked != this.enabled) {
                listener.onToggled(checked);
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ENABLED_KEY, this.enabled);
    }

    /** Shows the stored flag on the switch, once the screen has its view. */
    public void refreshPreferences() {
        Switch view = this.enabledSwitch;
        if (view != null) {
            view.setChecked(this.enabled);
        }
    }
}
