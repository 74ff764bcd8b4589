/*
 * Holds the Integer array that LazyMode.valuesArray returns for argument 2, computed once.
 */
package app.messaging;

public abstract class IntegerArrayHolder {
    public static final Integer[] values = LazyMode.valuesArray(2);
}
