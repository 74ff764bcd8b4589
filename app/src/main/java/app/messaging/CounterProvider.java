/*
 * Exposes three int values through getFirst, getSecond and getThird, with no arguments.
 */
package app.messaging;

public interface CounterProvider {
    int getFirst();

    int getSecond();

    int getThird();
}
