/*
 * Two statics shared across the process: a nullable Boolean, and an int initialised to -1.
 */
package app.messaging;

public abstract class FlagCacheD {

  public static Boolean cached;

  public static int state = -1;
}
