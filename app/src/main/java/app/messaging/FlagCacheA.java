/*
 * Static, process-wide slots: a Boolean that stays null until assigned, and state starting at -1.
 */
package app.messaging;

public abstract class FlagCacheA {

  public static Boolean cached;

  public static int state = -1;
}
