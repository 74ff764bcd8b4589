/*
 * Wraps one TextListFlagsHolder share target as a ResultListener3 result.
 */
package app.messaging;

public final class ShareTargetHolder implements ResultListener3 {
  public TextListFlagsHolder target;
}
