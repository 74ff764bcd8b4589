/*
 * Builds a dismiss callback that wraps a HolderAction bound to this holder, alongside an atomic
 * flag.
 */
package app.messaging;

import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DismissCallbackHolder {
  public final CdsOpenScreenCallerDismissCallback callback;
  public final AtomicBoolean flag;

  public DismissCallbackHolder() {
    // Assigned before this reaches HolderAction, so the action can already read the flag; callback
    // is set last.
    flag = AtomicFlags.newFlag();
    HolderAction dismissAction = new HolderAction(this, 1);
    callback = new CdsOpenScreenCallerDismissCallback(dismissAction);
  }
}
