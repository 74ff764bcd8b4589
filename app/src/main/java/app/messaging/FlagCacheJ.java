/*
 * Static cached Boolean, initially null, and an int state initialised to -1.
 */
package app.messaging;

public abstract class FlagCacheJ {

  public static Boolean cached;

  public static int state = -1;
}
