/*
 * Mutable holder that returns whatever NavigationTrigger was last assigned, or null until one is
 * set; the int constructor argument is ignored.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

/** Mutable holder for a {@link NavigationTrigger}. */
public final class NavigationTriggerState implements NavigationTriggerProvider {
  public NavigationTrigger navigationTrigger;

  public NavigationTriggerState() {
  }

  @Override
  public final NavigationTrigger get() {
    return navigationTrigger;
  }

  public NavigationTriggerState(final int unused) {
  }
}
