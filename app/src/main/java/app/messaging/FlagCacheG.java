/*
 * Mutable statics visible to every caller: cached starts null and state starts at -1.
 */
package app.messaging;

public abstract class FlagCacheG {

  public static Boolean cached;

  public static int state = -1;
}
