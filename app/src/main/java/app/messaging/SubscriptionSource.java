/*
 * Receives two event kinds, FirstEvent and SecondEvent, through separate methods.
 */
package app.messaging;

public interface SubscriptionSource {
    void onFirstEvent(FirstEvent event);
    void onSecondEvent(SecondEvent event);
}
