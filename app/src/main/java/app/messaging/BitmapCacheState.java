/*
 * Holds a cache size, a Context, a BitSet of used slots and three raw Maps.
 */
package app.messaging;

import android.content.Context;

import java.util.BitSet;
import java.util.Map;

public final class BitmapCacheState {
  public int cacheSize;
  public Context context;
  public BitSet usedSlots;
  public Map bitmapMap;
  public Map keyMap;
  public Map sizeMap;
}
