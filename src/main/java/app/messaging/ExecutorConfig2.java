/*
 * Holds a Context and an Executor with seven cache collaborators named first through seventh, of
 * which sixth and seventh are both CacheItem.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorConfig2 {
  public CacheHandle second;

  public CacheTracker fourth;

  public CacheSource third;

  public CacheLoader fifth;

  public CacheFactory first;

  public CacheItem sixth;

  public CacheItem seventh;

  public Context context;

  public Executor executor;
}
