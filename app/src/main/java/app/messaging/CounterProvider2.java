/*
 * Same three int getters as CounterProvider, but a separate type, so the two don't interchange.
 */
package app.messaging;

public interface CounterProvider2 {
    int getFirst();

    int getSecond();

    int getThird();
}
