/*
 * Mutable slot for a single ConfigContext reference, initially null.
 */
package app.messaging;

public final class ConfigContextHolder {

  public ConfigContext configContext;
}
