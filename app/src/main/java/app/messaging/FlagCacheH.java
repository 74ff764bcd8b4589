/*
 * Shared Boolean slot, null by default, with an int state that begins at -1.
 */
package app.messaging;

public abstract class FlagCacheH {

  public static Boolean cached;

  public static int state = -1;
}
