/*
 * A volatile EventLoggerProvider slot, visible across threads once written, plus a LockHolder.
 */
package app.messaging;

public abstract class VolatileHolder2 {

  public static volatile EventLoggerProvider volatileValue;
  public static final LockHolder lockHolder = new LockHolder();
}
