/*
 * Told when an AttachedView is attached and when it is detached.
 */
package app.messaging;

/**
 * Listener for attach/detach events.
 */
public interface AttachListener2 {
  public void onAttached(AttachedView attachedView);
  public void onDetached(AttachedView attachedView);
}
