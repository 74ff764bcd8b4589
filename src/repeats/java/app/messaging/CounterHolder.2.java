/*
 * Abstract class with one static int counter shared across the class loader, starting at 0.
 */
package app.messaging;

public abstract class CounterHolder {
    public static int COUNTER;
}
