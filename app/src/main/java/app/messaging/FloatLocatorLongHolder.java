/*
 * A float level, a ServiceLocator7 and a nullable boxed Long.
 */
package app.messaging;

public final class FloatLocatorLongHolder {

  public float level;
  public ServiceLocator7 locator;
  public Long boxed;
}
