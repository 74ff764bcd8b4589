/*
 * Process-wide Boolean cache that is null until written, plus an int state starting at -1.
 */
package app.messaging;

public abstract class FlagCacheE {

  public static Boolean cached;

  public static int state = -1;
}
