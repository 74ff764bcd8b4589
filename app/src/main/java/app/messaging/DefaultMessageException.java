/*
 * Unchecked exception whose message is always fetched from a shared string table when it is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class DefaultMessageException extends RuntimeException {
  @NeverInline
  public DefaultMessageException() {
    super(StringTable9.getString(60));
  }
}
