/*
 * Holds the boxed array LazyMode.boxedArray returns for 3, built once.
 */
package app.messaging;

public abstract class IntegerArrayThree {
    public static final Integer[] threeIntegers = LazyMode.boxedArray(3);


}
