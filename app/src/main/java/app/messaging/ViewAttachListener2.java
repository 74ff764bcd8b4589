/*
 * Single void method; the ViewHolderProvider argument exposes bind and getView for the content
 * passed alongside it.
 */
package app.messaging;

/** Callback receiving content and the view holder provider that hosts it. */
public interface ViewAttachListener2 {
  void onViewAttached(HostedContent view, ViewHolderProvider viewHolder);
}
