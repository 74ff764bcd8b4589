/*
 * Wraps a parent TaskController in a started flag and a list of CancelListener objects: start
 * marks this request started and starts the parent, and cancel stops a running parent, re-enables
 * every listener and clears count. The parent and listeners fields have no initializer here, so
 * both must be assigned before any method runs.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class CancellableRequest implements TaskController {
  public TaskController parent;
  public List listeners;
  public int count;
  public int index;
  public boolean started;

  @Override
  public void setListener(CancelListener listener) {
    Preconditions2.checkNotNull(listener);
    // Duplicates are ignored, so each listener is re-enabled once per cancel.
    if (!this.listeners.contains(listener)) {
      this.listeners.add(listener);
    }
  }

  @Override
  public boolean isRunning() {
    return this.started;
  }

  @Override
  public void cancel() {
    if (this.started) {
      this.started = false;
      TaskController c = this.parent;
      if (c.isRunning()) {
        c.cancel();
      }

      Iterator iterator = this.listeners.iterator();
      while (iterator.hasNext()) {
        CancelListener listener = (CancelListener) iterator.next();
        listener.setEnabled(true);
      }

      this.started = false;
      this.count = 0;
    }
  }

  @Override
  public void start() {
    // cancel clears started, so start may be called again after a cancel.
    if (this.started) {
      throw CollectionUtils2.illegalState("start() called more than once");
    } else {
      this.started = true;
      this.parent.start();
    }
  }
}
