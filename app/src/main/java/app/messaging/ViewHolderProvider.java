/*
 * bind takes a HostedContent and getView returns the Android View; ViewAttachListener2 receives
 * instances of this type.
 */
package app.messaging;

import android.view.View;

/** Binds content and exposes its view. */
public interface ViewHolderProvider {
  void bind(HostedContent data);
  View getView();
}
