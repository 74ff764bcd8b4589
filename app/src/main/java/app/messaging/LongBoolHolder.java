/*
 * Two long fields plus a boolean flag, all default-initialised.
 */
package app.messaging;

public final class LongBoolHolder {

  public long first;
  public long second;
  public boolean flag;
}
