/*
 * Process-wide pair of statics: a tri-state Boolean, and an int starting at -1.
 */
package app.messaging;

public abstract class FlagCacheI {

  public static Boolean cached;

  public static int state = -1;
}
