/*
 * Global mutable statics: cached can be null, true or false, and state starts at -1.
 */
package app.messaging;

public abstract class FlagCacheC {

  public static Boolean cached;

  public static int state = -1;
}
