/*
 * Has the same shape as ConfigKeyA, with LambdaDispatcher11.create(4) and a different fixed
 * integer.
 */
package app.messaging;

public abstract class ConfigKeyB {
   public static ComposableBlock key = ComposableHelpers.create(LambdaDispatcher11.create(4), -1759434350, false);
}
