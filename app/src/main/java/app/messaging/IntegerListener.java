/*
 * Start and stop callbacks, each given an OptionalValue and an Integer.
 */
package app.messaging;

public interface IntegerListener {
    void onStart(OptionalValue optionalValue, Integer num);

    void onStop(OptionalValue optionalValue, Integer num);
}
