/*
 * Pairs a navigation trigger with a navigation source, as fields only with no behavior.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class NavigationTriggerHolder {
    public NavigationSource source;
    public NavigationTrigger trigger;
}
