/*
 * Combines two untyped Object arguments into an untyped Object result; no type checks are
 * enforced.
 */
package app.messaging;

/** Two-argument function. */
public interface ThreadSettingsFunction {

  Object apply(Object flow0, Object flow1);
}
