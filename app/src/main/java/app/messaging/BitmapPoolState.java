/*
 * Holds a pool size, a Context, a BitSet of free slots and three raw Maps.
 */
package app.messaging;

import android.content.Context;

import java.util.BitSet;
import java.util.Map;

public final class BitmapPoolState {
  public int poolSize;
  public Context context;
  public BitSet freeSlots;
  public Map pooledMap;
  public Map keyPool;
  public Map sizePool;
}
