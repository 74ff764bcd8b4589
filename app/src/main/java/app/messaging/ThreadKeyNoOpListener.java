/*
 * Listener that accepts thread selections and does nothing with them.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyNoOpListener implements ThreadKeyListener2 {
  @Override
  public void onThreadSelected(final ThreadKey threadKey) {
    return;
  }
}
