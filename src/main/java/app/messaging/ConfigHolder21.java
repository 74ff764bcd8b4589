/*
 * StateHolder subclass exposing one mutable public FlushCallback field.
 */
package app.messaging;

public final class ConfigHolder21 extends StateHolder {
  public FlushCallback flushCallback;
}
