/*
 * Holds a ComposableBlock built from LambdaDispatcher11.create(1), a fixed integer and false; the
 * field is not final.
 */
package app.messaging;

public abstract class ConfigKeyA {
   public static ComposableBlock key = ComposableHelpers.create(LambdaDispatcher11.create(1), 641200809, false);
}
