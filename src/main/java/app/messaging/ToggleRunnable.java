/*
 * Applies a stored on/off choice to owner when run: kind 0 invokes the onEnabled or onDisabled
 * callback from ToggleCallbacks, and any other kind calls turnOn or turnOff on a ToggleTarget.
 */
package app.messaging;

public final class ToggleRunnable implements ClickHandler6 {
  public final int kind;
  public final boolean flag;
  public final Object owner;

  public ToggleRunnable(int kind, Object owner, boolean flag) {
    this.kind = kind;
    this.flag = flag;
    this.owner = owner;
  }

  @Override
  public final void run() {
    int kindValue = kind;
    boolean flagValue = flag;
    // Any nonzero kind takes the ToggleTarget path, so only 0 selects the callback pair.
    if (kindValue != 0) {
      ToggleTarget target = (ToggleTarget) owner;
      if (flagValue) {
        target.turnOn();
      } else {
        target.turnOff();
      }
    } else {
      ToggleCallbacks callbacks = (ToggleCallbacks) owner;
      (flagValue ? callbacks.onEnabled : callbacks.onDisabled).invoke();
    }
  }
}
