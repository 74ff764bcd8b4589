/*
 * Relays a toggle change into SecurityAlertsManagementFragment by storing the new state on the
 * fragment and then posting an EnabledChangeTask for that fragment on the fragment's event bus.
 */
package app.messaging;

public final class FragmentToggleListener implements ToggleListener {
    public final SecurityAlertsManagementFragment fragment;

    public FragmentToggleListener(SecurityAlertsManagementFragment securityAlertsManagementFragment) {
        this.fragment = securityAlertsManagementFragment;
    }

    @Override
    public void onToggled(boolean z) {
        SecurityAlertsManagementFragment securityAlertsManagementFragment = this.fragment;
        securityAlertsManagementFragment.enabled = z;
        EventBus2 eventBus2 = securityAlertsManagementFragment.eventBus;
        if (eventBus2 != null) {
            eventBus2.post(new EnabledChangeTask(securityAlertsManagementFragment));
        } else {
            Preconditions2.failMissingDependency("threadUtil");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
