/*
 * Abstract base that holds a ScopeKey, a WorkerScope and a raw List for its subclasses.
 */
package app.messaging;

import java.util.List;

public abstract class ScopedListHolder {

  public ScopeKey scopeKey;
  public WorkerScope workerScope;
  public List list;
}
