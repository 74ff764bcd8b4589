/*
 * Holds a string that starts non-null and a flag that starts false.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class DefaultString {
  public String value = "";
  public boolean flag;

  @NeverInline
  public DefaultString() {}
}
