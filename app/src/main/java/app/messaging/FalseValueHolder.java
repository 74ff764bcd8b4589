/*
 * Boolean.FALSE stored under Object type for callers that need it as Object.
 */
package app.messaging;

public abstract class FalseValueHolder {

  public static final Object falseValue = Boolean.FALSE;
}
