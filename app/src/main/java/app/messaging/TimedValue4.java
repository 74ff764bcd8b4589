/*
 * KeyedResolver that also reports a duration in milliseconds.
 */
package app.messaging;

public interface TimedValue4 extends KeyedResolver {
   long getDurationMillis();
}
