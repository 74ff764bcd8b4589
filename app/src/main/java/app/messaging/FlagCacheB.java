/*
 * Shared static fields: cached is null until first set, and state begins at -1.
 */
package app.messaging;

public abstract class FlagCacheB {

  public static Boolean cached;

  public static int state = -1;
}
