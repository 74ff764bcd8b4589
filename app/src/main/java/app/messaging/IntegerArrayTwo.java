/*
 * Holds the boxed array LazyMode.boxedArray returns for 2, built once.
 */
package app.messaging;

public abstract class IntegerArrayTwo {
    public static final Integer[] twoIntegers = LazyMode.boxedArray(2);


}
