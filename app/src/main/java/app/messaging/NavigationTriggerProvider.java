/*
 * Supplies a NavigationTrigger, taking no arguments.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public interface NavigationTriggerProvider {
    NavigationTrigger get();
}
