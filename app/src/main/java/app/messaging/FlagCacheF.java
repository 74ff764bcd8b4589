/*
 * Static nullable Boolean and int state, the latter preset to -1 before any write.
 */
package app.messaging;

public abstract class FlagCacheF {

  public static Boolean cached;

  public static int state = -1;
}
